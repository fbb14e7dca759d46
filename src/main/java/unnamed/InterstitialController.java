/*
 * Loads and shows one Ad Manager interstitial. loadAd stores the context and resolves the ad unit.
 * It then turns the targeting provider's flat key/value list into URL-encoded custom targeting and
 * adds comma-separated keywords. Finally it starts the load with an AdLoadCallback and increments
 * a stored request counter. showAd displays only when interstitial is set and loaded is true, and
 * counts each display. It uses the context saved by the latest loadAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.IoZ;
import com.calldorado.stats.StatsReceiver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class InterstitialController extends AdAdapterBase {

	public InterstitialAd interstitial;
	public boolean loaded;
	public CountDownTimer impressionTimer;

	@Override
	public void loadAd(Context context) {
		this.context = context;
		// Reset at the start of every load, so showAd returns false until this flag is set true
		// again.
		loaded = false;
		if (adProfile != null) {
			if (adProfile.c(context)) {
				// Google's sample interstitial ad unit
				adProfile.m =
						"ca-app-pub-3940256099942544/1033173712";
			} else {
				adProfile.m =
						adProfile.m;
			}
			LogHelper.appendAndLog(new StringBuilder("adProfileModel.getAdunitID() = "), adProfile.m, "btG");
		}

		AdLoadCallback callback = new AdLoadCallback(this, context);

		CalldoradoApplication.p(context).b();

		Bundle targets = new Bundle();
		Hashtable<String, String> map = (Hashtable<String, String>) new Hashtable<String, String>();
		List<String> tarList = null;
		if (targetingProvider != null) {
			tarList = targetingProvider.getTargetingList();
		}

		// The targeting list holds alternating keys and values
		if (tarList != null) {
			Iterator<String> iter = tarList.iterator();
			while (iter.hasNext()) {
				try {
					String key = (String) iter.next();
					String value = (String) iter.next();
					map.put(key, value);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		Iterator<String> i = map.keySet().iterator();

		while (i.hasNext()) {
			String key = (String) i.next();
			try {
				String value = (String) map.get(key);
				// Each value is URL-encoded as UTF-8 before it goes into the bundle, so "a b"
				// becomes "a+b". Java always supports UTF-8.
				value = URLEncoder.encode(value, "UTF-8");
				targets.putString(key, value);
				DebugLog.d("btG", "Tageting info: " + key + "=" + value);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
		DeviceHelper.refreshLocation(context);

		// The config string is split on commas with no trimming, so "a, b" adds the keywords "a"
		// and " b". An empty or null string adds none.
		String filteredKeywords = DeviceHelper.getAllInOneConfig(context);
		if (!TextUtils.isEmpty(filteredKeywords)) {
			String[] keywords = filteredKeywords.split(",");
			for (String keyword : keywords) {
				builder.addKeyword(keyword);
			}
		}

		// The encoded targeting bundle is attached as the AdMob adapter's network extras.
		builder.addNetworkExtrasBundle(AdMobAdapter.class, targets);

		AdManagerAdRequest adRequest = builder.build();

		// Without an ad unit id, no request is made and no counter changes.
		if (adProfile != null && adProfile.m != null) {
			DebugLog.d("btG", "loading DFP interstitial");
			InterstitialAd.load(
					context, // context
					adProfile.m, // ad unit id
					adRequest,
						callback);

			StatsReceiver
					.a(context, adProfile, "ad_interstitial_requested",
							"dfp", (adProfile == null ? "" : adProfile.m),
							adProfile.B);
			IoZ settings = configs.d();
			// Reads q from a fresh configs.d() call and adds one. It stores the result in the
			// settings object and passes it to c under the request-counter key.
			settings.c("totalInterstitialDFPRequestCounter", settings.q = configs.d().q + 1, true, false);
		}
	}



	@Override
	public boolean showAd() {
		if (interstitial != null) {
			DebugLog.d("btG", "Trying to display interstitial");
			if (loaded) {
				DebugLog.d("btG", "Displaying loaded interstitial");
				IoZ settings = configs.d();
				// Same counter pattern for shown interstitials, recorded before show is called.
				settings.c("totalInterstitialsShown", settings.t = configs.d().t + 1, true, false);
				// The context from the last loadAd must be an Activity, or this cast throws
				// ClassCastException.
				interstitial.show((Activity) context);
				return true;
			} else {
				DebugLog.w("btG", "Interstitial not loaded");
			}
		} else {
				DebugLog.w("btG", "Can't display interstitial because it is null");
		}
		return false;

	}

	@Override
	public void destroyAd() {
		// After this, showAd returns false until a new interstitial is assigned.
		interstitial = null;
		System.gc();

	}

	@Override
	public boolean isAdExpired() {
		// Never reports the ad as expired.
		return false;
	}

	@Override
	public void cancelTimer() {
		// Does nothing when no timer was ever set.
		if (impressionTimer != null) {
			impressionTimer.cancel();
		}

	}


}
