/*
 * Sets up the process when the app starts: it records the splash and dashboard screens for the
 * engine, starts a remote config fetch and forces the light theme. It also gives each non-main
 * process its own WebView data directory. It fills the shared PACKAGENAMES list with a fixed set
 * of package identifiers and initializes the Calldorado SDK. Last, it registers a receiver for
 * package install and removal broadcasts. The steps run in order within onCreate, after the base
 * engine application has finished its own setup.
 */
package com.ralrovo.softwareupdate;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.calldorado.Calldorado;
import com.ralrovo.softwareupdate.receiver.AppBroadcastReceiver;
import com.ralrovo.softwareupdate.ui.activities.MainActivity;
import com.ralrovo.softwareupdate.ui.activities.SplashActivity;

import engine.app.EngineAppApplication;
import engine.app.fcm.GCMPreferences;
import engine.app.remote_config.FirebaseConfig;

import java.util.ArrayList;
import java.util.Arrays;

public class MainApplication extends EngineAppApplication {

    /**
     * Process-wide list that other classes read as a static. It starts empty and is filled in
     * onCreate. Since onCreate runs once per process, each process gets its own filled copy, and
     * it stays empty until the Application is created.
     */
    public static final ArrayList<String> PACKAGENAMES =new ArrayList<>();

    @Override
    public final void onCreate() {
        // The base engine class must be set up first, because the preferences, remote config and
        // SDK calls below build on it.
        super.onCreate();
        // The engine's router (MapperActivity) opens these two screens.
        GCMPreferences gcmPreferences = new GCMPreferences(this);
        // The values are stored as fully qualified class names, so they must be updated if those
        // activities are moved or renamed.
        gcmPreferences.setSplashName(SplashActivity.class.getName());
        gcmPreferences.setDashboardName(MainActivity.class.getName());
        new FirebaseConfig().fetchRemoteConfig();
        Log.d("MainApplication", "onCreate: ");
        // Applies to every AppCompat activity created afterwards in this process, whatever the
        // device's dark theme setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // WebView data directories must differ between processes
        if (Build.VERSION.SDK_INT >= 28) {
            // getProcessName is static and only exists from API 28. setDataDirectorySuffix must be
            // called before this process first uses a WebView, which is why it runs here at
            // startup.
            String processName = Application.getProcessName();
            // The main process, whose name equals the package name, keeps the default directory.
            // Any other process, such as one named after the package plus a colon suffix, gets its
            // full process name as the suffix.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Package identifiers, matched exactly against installed application ids. The literal
        // repeats some entries, for example the same identifier appears in several rows. These
        // repeats go into the list unchanged, because ArrayList keeps duplicates; that matters
        // only to code that counts entries or relies on the index order.
        String[] p = {"com.whatsapp", "com.whatsapp.w4b", "com.instagram.android", "com.instagram.lite", "com.facebook.katana", "com.facebook.lite", "com.facebook.orca", "com.spotify.music", "com.zhiliaoapp.musically", "com.zhiliaoapp.musically.go", "com.snapchat.android",
                "com.google.android.youtube", "com.google.android.apps.youtube.music", "com.netflix.mediaclient", "com.myntra.android", "in.mohalla.sharechat", "com.myairtelapp",
                "com.ubercab", "astrotalk.com", "com.google.android.googlequicksearchbox", "com.google.android.gm", "com.google.android.apps.maps", "com.amazon.mShop.android.shopping",
                "com.google.android.apps.photos", "com.google.android.gms", "com.google.android.apps.messaging", "com.sec.android.app.popupcalculator", "com.sec.android.app.sbrowser",
                "com.google.android.apps.docs", "com.google.android.dialer", "com.google.android.deskclock", "com.discord", "com.microsoft.office.outlook", "com.twitter.android",
                "com.squareup.cash", "com.google.android.calendar", "com.yahoo.mobile.client.android.mail", "com.google.android.apps.meetings",
                "com.google.android.contacts", "com.google.android.apps.docs.editors.docs", "com.samsung.android.app.notes", "com.android.calculator2",
                "com.tv.v18.viola", "com.olacabs.customer", "com.android.mms", "com.android.server.telecom", "com.ss.android.ugc.trill", "za.co.capitecbank",
                "ee.mtakso.client", "com.lenovo.anyshare.gps", "com.mp4downloader.videosplayer", "com.yy.bang", "com.shazam.android", "com.cleanmaster.mguard",
                "com.chengcheng.FreeVPN", "com.king.candycrushsaga", "ai.chatgpt.ask", "pdfviewer.pdfscanner.readereditor", "com.birbeck.android.loadshedding",
                "com.king.candycrushsaga", "com.gbwhatsapp", "com.ig.status.download.save.gallery.pro", "za.co.kfc", "com.eskom.eskomsepush",
                "co.za.tymebank", "com.truecaller", "com.zzkko", "com.disney.disneyplus", "com.datafree.moya", "com.camerasideas.instashot", "com.lucky.lucky_utils_ms_yvonne",
                "com.alibaba.intl.android.apps.poseidon","com.hollywoodbets","com.mtnza.myMTNza","com.hgamesart.cargamesdubaivansimulator","com.gbwhatsapp2","com.betway.scoreapp","com.gbwhatsapp3",
                "com.opera.mini.native","com.takealot.android","com.dstvmobile.android","com.kiloo.subwaysurf","com.wapptoolbox","com.showmax.app" ,"com.meesho.supply","com.phonepe.app","com.flipkart.android"
                ,"net.one97.paytm","com.playit.app.musicplayer","com.ludo.king","com.shopsy.android","com.jio.myjio","com.whereismytrain.android","ai.moj","com.bsbportal.music","com.mxtech.videoplayer.ad",
                "com.games.indianbikedriving3d","com.sharekaroapp","com.reliancefreshdirect.android","com.app.dream11pro","in.startv.hotstar","com.graymatrix.did","com.tatamotors.neuro",
                "com.bajajfinserv.boj","in.publicapp.sharechat","com.application.zomato","com.jio.jioplay.tv","com.stashfin.android","com.myvodafoneapp","com.sbi.lotusintouch","com.games24x7.rummycircle",
                "com.rapido.passenger","ixigo.train.ixitrain","com.digilocker.android","in.madv.josh","fm.pocket.android","in.swiggy.android","com.jungleegames.rummy","com.jnj.hago",
                "com.whizdm.moneyview","com.speedludo.android","com.naviloan","kuku.fm.player","com.jio.join","com.confirmtkt","com.glowroad","com.bottleshoot.game","com.msf.kbank.mobile",
                "com.bajajfinserv.wallet","com.dominos","com.purplle.android","com.firstcry","com.publicvibe.newsapp","com.phonepe.merchant","com.bajajfinserv.bobworld","in.dominos.mobile",
                "com.zili","com.nextbilliontech.groww","com.purplle.android","com.firstcry.parenting","com.publicvibe.newspaper","com.phonepe.businessapp","in.gov.uidai.mAadhaarPlus","com.paytm.business",
                "com.shopping.limeroad","com.angelbroking.mobile","com.jiomart.jiomart","com.fincFriends.android","cris.org.in.prs.ima","com.grofers.customerapp","com.applications.solver.statusdownloaderforwhatsapp",
                "com.zivame.consumer","com.kutumb","in.getfrnd","com.a23studios.rummy","com.bobble.keyboard.chatstickers","com.jio.media.ondemand","com.ibm.mobileapp","com.bigbasket.mobileapp",
                "in.gov.umang.negd.g2c","com.cashify","naukriApp.appModules.login","com.dreamplug.androidapp","com.livetalk.randomvideocall","com.fsn.nykaa","com.mobikwik_new","com.threesixteen.app",
                "com.sbi.lotusintouch","com.noisefit.mynoise","com.fsn.nykaafashion","in.getonecard","com.vidogram.messenger","com.snapwork.hdfcbank","nic.goi.aarogyasetu","com.tecriztez.crafto",
                "com.timuzgames.bikeracing2018","com.makemytrip","com.cv.docscanner","com.games24x7.my11circle","com.ring","com.winzo.gold","com.unacademyapp","com.lenskart.app","com.mandirapp.srimandirapp",
                "com.ss.android.ugc.trill","org.telegram.messenger","us.zoom.videomeetings","com.lemon.lvoverseas","com.hbo.hbonow","com.squareup.cash","com.kiloo.subwaysurf","com.roblox.client","com.reddit.frontpage",
                "com.samsung.android.email.provider","com.pinterest","com.walmart.android","com.particlenews.newsbreak","com.google.android.apps.nexuslauncher","com.pandora.android","com.verizon.messaging.vzmsgs",
                "com.samsung.android.spay","com.chase.sig.android","com.linkedin.android","com.venmo","br.com.nubank","com.mercadolibre","com.shopee.br","com.kwai.videoeditor","br.com.gabba.Caixa","br.com.bb.android","br.com.bradesco",
                "com.itau","br.gov.caixa.tem","com.taxis99","com.picpay","br.com.brainweb.ifood","com.mercadopago.wallet",};

       // addAll appends to whatever the list already holds, so the list grows if this method runs
       // again in the same process.
       if (PACKAGENAMES!=null) PACKAGENAMES.addAll(Arrays.asList(p));
        // Runs after PACKAGENAMES is filled, so any code reached from this call already sees the
        // full list.
        Calldorado.g(MainApplication.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // PACKAGE_ADDED and PACKAGE_REMOVED broadcasts carry a package: URI as their data. An
        // IntentFilter that has actions but no data scheme rejects intents that carry data, so
        // without this line the receiver would never be called.
        filter.addDataScheme("package");

        AppBroadcastReceiver receiver = new AppBroadcastReceiver();
        // Registered on the Application context, so it stays active for as long as this process
        // lives, rather than only while a screen is shown. Broadcasts arrive only after onCreate
        // reaches this point.
        registerReceiver(receiver, filter);
    }
}
