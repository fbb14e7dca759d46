/*
 * Shows details for one installed package named by the launching intent's "PackageName" extra, and
 * decides whether a newer Play Store version exists. onCreate reads the extras and calls
 * initViews, which fills the header from PackageManager lookups, wires the buttons and starts two
 * AsyncTasks. PermissionLoadTask fills the permission collections off the main thread, then builds
 * the adapter on the UI thread. VersionCheckTask scrapes the store page for a version string and
 * passes it to updateButtonState, or falls back to checkUpdate when the page says "Varies with
 * device". Results from the uninstall and store screens come back through onActivityResult, which
 * sets result extras for the caller.
 */
package com.ralrovo.softwareupdate.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralrovo.softwareupdate.R;

import com.ralrovo.softwareupdate.adapter.PermissionAdapter;
import com.ralrovo.softwareupdate.analytics.AnalyticsHelper;
import com.ralrovo.softwareupdate.base.BaseActivity;
import com.ralrovo.softwareupdate.prefs.UpdatePrefs;
import com.ralrovo.softwareupdate.update.UpdateFetcher;
import com.ralrovo.softwareupdate.update.checker.UpdateCheckListener;
import com.ralrovo.softwareupdate.update.checker.UpdateChecker;
import com.ralrovo.softwareupdate.update.model.AppUpdateInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Most view and helper fields are filled by initViews, so they stay null when onCreate finds no
 * package name; listeners and tasks assume initViews has run.
 */
public class AppDetailsActivity extends BaseActivity {

    /**
     * Set from the "PackageName" extra in onCreate; every lookup, store link and scrape in this
     * class uses it.
     */
    public String packageName;
    public ImageView appIcon;
    public TextView nameView;
    public TextView versionView;
    public TextView statusView;
    public TextView sizeView;
    public Button updateButton;
    public Button launchButton;
    public Button openInStoreButton;
    public Button uninstallButton;
    public ExpandableListView expandableList;
    /**
     * Written by loadPermissionNames on the background thread.
     */
    public PackageInfo packageInfo = null;
    /**
     * Keyed by permission group name; used below API 29 so each group is added to permissionNames
     * only once.
     */
    public Map<String, PermissionGroupInfo> permissionGroups;
    /**
     * The list given to PermissionAdapter. It holds permission names on API 29 and above, and
     * group names below it.
     */
    public List<String> permissionNames;
    /**
     * Assigned in initViews before loadPermissions starts the task, because loadPermissionNames
     * reads this field rather than fetching its own PackageManager.
     */
    public PackageManager packageManager;
    public Toolbar toolbar;
    /**
     * From the "type" extra; appended to every analytics event name, so a missing extra shows up
     * as "null" in those names.
     */
    public String type;
    public ListView permissionList;
    public PermissionAdapter permissionAdapter;
    /**
     * Holds the update-cache and update-list entries that removeFromUpdateCache and
     * onActivityResult change.
     */
    public UpdatePrefs updateCache;
    public ScrollView scrollView;
    /**
     * Starts false, so the first tap on the permission button shows the list.
     */
    public boolean permissionListShown;

    /**
     * Creates both collections up front, so the clear and add calls in loadPermissionNames and the
     * adapter never see null.
     */
    public AppDetailsActivity() {
        permissionGroups = new HashMap<>();
        permissionNames = new ArrayList<>();
    }

    /**
     * Chooses the unit from floor(log base 1024 of size). Example: 1,572,864 bytes gives 6.197 /
     * 3.010 = 2.06, so index 2, and 1572864 / 1048576 = 1.5 prints "1.5 MB". 500 bytes gives index
     * 0, printed as "500 B".
     */
    public static String formatSize(long size) {
        // Zero and negative sizes return early because log10 is not finite for them.
        if (size <= 0) return "0";

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};

        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Measures only the file at publicSourceDir and formats it with formatSize. It returns null
     * when the package is not installed; a missing file has length 0 and so gives "0".
     */
    public final String getAppSize(String packageName) {

        PackageManager packageManager = getApplicationContext().getPackageManager();
        String sizeformatted = null;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    packageName, 0);
            String filename = applicationInfo.publicSourceDir;
            long size = new File(filename).length();
            sizeformatted = formatSize(size);
            System.out.println("this is package name " + sizeformatted);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return sizeformatted;
    }

    /**
     * Returns null when the package cannot be found. initViews passes that straight to
     * setImageDrawable.
     */
    public final Drawable getAppIcon(String packageName) {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        Drawable applicationIcon = null;
        try {
            Drawable icon = packageManager.getApplicationIcon(
                    packageManager.getApplicationInfo(packageName,
                            PackageManager.GET_META_DATA));

            applicationIcon = icon;
            System.out.println("this is package name " + applicationIcon);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return applicationIcon;
    }

    /**
     * The lookup here only logs a missing package; the permission list itself is built by
     * PermissionLoadTask through loadPermissionNames.
     */
    public final void loadPermissions(String packageName) {

        PackageManager packageManager = getApplicationContext().getPackageManager();

        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        new PermissionLoadTask().execute();
    }


    /**
     * Returns the package's display label as a String, or null when the package cannot be found.
     */
    public final String getAppLabel(String packageName) {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        String appLabel = null;
        try {
            String label = String.valueOf(packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)));

            appLabel = label;
            System.out.println("this is package name " + appLabel);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return appLabel;
    }


    /**
     * Returns the installed versionName, or null when the package is missing. updateButtonState
     * calls equals on this result, so null leads into its catch branch.
     */
    public final String getVersionName(String packageName) {
        String versionName = null;

        try {
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
            System.out.println("this is package version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Order matters: packageManager must be assigned before loadPermissions, and the views must be
     * found before the header text is set or the tasks are started.
     */
    public final void initViews() {
        updateCache = new UpdatePrefs(this);

        scrollView = findViewById(R.id.scrollView);
        LinearLayout frameLayout = findViewById(R.id.adsbanner);
        // The container receives the view returned by getBannerView from the base class.
        frameLayout.addView(getBannerView());
        permissionList = (ListView) findViewById(R.id.listViewPerimssion);

        Button pem_list = (Button) findViewById(R.id.permission_view);

        pem_list.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                System.out.println("here is the click");

                // Toggles the list's visibility and the flag together, so each tap reverses the
                // previous one.
                if (permissionListShown) {
                    permissionList.setVisibility(View.GONE);
                    permissionListShown = false;
                } else {
                    permissionList.setVisibility(View.VISIBLE);
                    // Posted so the scroll runs after the newly visible list has been laid out;
                    // scrolling at once would use the old content height.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            // permissionAdapter stays null until PermissionLoadTask finishes, so a
                            // tap before then throws here and the exception is caught.
                            try {
                                System.out.println("here is adapter check out " + (permissionAdapter.getCount() - 1));
                                permissionList.smoothScrollToPosition(permissionAdapter.getCount() - 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    permissionListShown = true;
                }
            }
        });


        expandableList = (ExpandableListView) findViewById(R.id.ExpandableList);
        expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            public void onGroupExpand(int groupPosition) {

                // Adds up the measured heights of the rows currently attached to the list, plus
                // one divider per row, and uses the total as the list height so the expanded group
                // fits inside the scroll view.
                int height = 0;
                for (int i = 0; i < expandableList.getChildCount(); i++) {
                    View listItem = expandableList.getChildAt(i);
                    height += listItem.getMeasuredHeight();
                    height += expandableList.getDividerHeight();
                }

                expandableList.getLayoutParams().height = height;

            }


        });
        expandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Collapsing sets a fixed height of 61; layout param heights are in pixels.
                expandableList.getLayoutParams().height = 61;
            }
        });
        appIcon = (ImageView) findViewById(R.id.appImageIcon1);
        nameView = (TextView) findViewById(R.id.appName);
        versionView = (TextView) findViewById(R.id.appCurrentVersion);
        sizeView = (TextView) findViewById(R.id.apksize);


        updateButton = (Button) findViewById(R.id.updateLunchButton);
        openInStoreButton = (Button) findViewById(R.id.open_in_playstore);

        uninstallButton = (Button) findViewById(R.id.buttonUninstall);

        launchButton = (Button) findViewById(R.id.buttonLaunch);
        statusView = (TextView) findViewById(R.id.textStatus);

        // Must come before loadPermissions, because the background task reads this field.
        packageManager = getApplicationContext().getPackageManager();
        // Each of these lookups returns null for a missing package, which clears the image or text
        // instead of failing.
        appIcon.setImageDrawable(getAppIcon(packageName));
        nameView.setText(getAppLabel(packageName));
        versionView.setText(getVersionName(packageName));
        sizeView.setText(getAppSize(packageName));
        loadPermissions(packageName);
        // Starts the network check; the button and status views keep their layout text until
        // onPostExecute runs.
        new VersionCheckTask().execute();

        uninstallButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AnalyticsHelper.logEvent(AppDetailsActivity.this, "Details_uninstall_button_" + type);
                // The package is marked in onActivityResult once it is gone. Request code 75 sends
                // the result to onActivityResult.
                System.out.println("here is uninstall  " + packageName);
                // ACTION_DELETE with a package: URI opens the system uninstall prompt for this
                // package.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + packageName));
                startActivityForResult(intent, 75);
            }
        });

        launchButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AnalyticsHelper.logEvent(AppDetailsActivity.this, "Details_launch_button_" + type);

                PackageManager pm = getPackageManager();
                try {
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // entry. Turning that into NameNotFoundException sends both cases to the same
                    // catch, so nothing is started.
                    Intent intent = pm.getLaunchIntentForPackage(packageName);
                    if (intent == null) {
                        throw new PackageManager.NameNotFoundException();
                    }
                    startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                System.out.println("Button ready to lunch");
            }


        });


        updateButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                AnalyticsHelper.logEvent(AppDetailsActivity.this, "Details_update_button_" + type);

                // The click only does something while the button's text equals "Update";
                // updateButtonState sets that text.
                if (updateButton.getText().equals("Update")) {

                    final String appPackageName = packageName;
                    try {

                        // The market: scheme opens the store app with request code 76, so
                        // onActivityResult re-checks the version. If no app handles market:, the
                        // web URL opens with plain startActivity and no result comes back.
                        startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)), 76);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            }


        });
        // Same store link as the update button, but without a result code, so returning from it
        // triggers no re-check.
        openInStoreButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String appPackageName = packageName;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        ImageView menuButton = findViewById(R.id.menu);
        menuButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(AppDetailsActivity.this, MoreActivity.class);

                startActivity(intent);
            }
        });


    }

    /**
     * Runs on PermissionLoadTask's background thread. It clears both collections first, so each
     * call rebuilds the list instead of appending to it.
     */
    public final void loadPermissionNames(String packageName) {

        // Loading permission groups
        System.out.println("size of array refresh " + packageName);
        this.permissionGroups.clear();
        this.permissionNames.clear();

        try {

            // On failure, packageInfo keeps its previous value (null on the first call), and with
            // null nothing is added.
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo != null) {

            // Get the permissions
            String[] requestedPermissions = packageInfo.requestedPermissions;

            // Request permission names
            if (requestedPermissions != null) {

                // A NameNotFoundException from either lookup is caught inside the loop, so an
                // unknown permission or group skips only that entry.
                for (String permissionName : requestedPermissions) {
                    try {
                        // Get the permissions description
                        PermissionInfo permissionInfo = packageManager.getPermissionInfo(permissionName, PackageManager.GET_META_DATA);

                        // Check for GROUP in Android >= 10
                        if (Build.VERSION.SDK_INT >= 29) {

                            // Add to permissionNames instead of permissionGroups
                            this.permissionNames.add(permissionInfo.name);
                        } else // API < 29
                        {
                            // Get the permissions group description
                            PermissionGroupInfo permissionGroupInfo = packageManager.getPermissionGroupInfo(permissionInfo.group, PackageManager.GET_META_DATA);

                            // Check if the current android version is below android
                            // 10 and the permission group is valid, then add the
                            // group to the permissionGroups and permissionNames
                            if (permissionGroupInfo != null) {

                                // If the group does not contain "." character
                                // and not already in the permissionGroups, add it
                                // to the list
                                if (!permissionGroups.containsKey(permissionInfo.group) && (!permissionGroupInfo.loadLabel(packageManager).toString().contains("."))) {
                                    // The map entry is what makes later permissions of the same
                                    // group fail the containsKey check.
                                    permissionGroups.put(permissionInfo.group, permissionGroupInfo);

                                    // Add the group to the list
                                    this.permissionNames.add(permissionInfo.group);


                                }

                            }


                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                System.out.println("size of arrayList refresh " + this.permissionNames.size());


            }


        }


    }

    /**
     * Measures every row with measure(0, 0), which is an unspecified spec, and sets the height to
     * the sum plus (count - 1) dividers. Example: 3 rows of 48 px with 2 px dividers give 144 + 4
     * = 148. A null adapter leaves the height unchanged.
     */
    public void setListViewHeight(ListView listview) {
        ListAdapter adapter = listview.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listview);
            listItem.measure(0, 0);
            height += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listview.getLayoutParams();
        params.height = height + (listview.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listview.setLayoutParams(params);
    }


    /**
     * Compares the installed versionName with the given string by exact equals. Equal gives the
     * no-update state, which also removes the package from the update lists; different gives the
     * update state. For example, "1.2.0" against "1.2.0" disables the button, and "1.2.0" against
     * "1.3.0" shows the update text.
     */
    public final void updateButtonState(String playStoreVersion) {

        if (playStoreVersion != null && !playStoreVersion.isEmpty()) {


            String oldVersion = getVersionName(packageName);
            System.out.println("Button old version " + oldVersion);
            System.out.println("Button new Version " + playStoreVersion);

            try
            {
                // If the installed version is null, equals throws here and the catch applies the
                // same no-update state as a match.
                if (getVersionName(packageName).equals(playStoreVersion))
                {
                    removeFromUpdateCache(packageName);
                    updateButton.setText(getApplicationContext().getResources().getString(R.string.no_update));
                    statusView.setText(playStoreVersion);
                    updateButton.setClickable(false);
                    updateButton.setBackground(c.i.f.a.f(this, R.drawable.round_error_button));
                }
                else
                {
                    // A shake animation is attached only when the versions differ, to draw
                    // attention to the update button.
                    Animation startAnimationnew = AnimationUtils.loadAnimation(this, R.anim.button_shake);
                    updateButton.setAnimation(startAnimationnew);
                    updateButton.setText(getApplicationContext().getResources().getString(R.string.update));
                    statusView.setText(playStoreVersion);
                }
            }
            catch (Exception e)
            {
                // This mirrors the equal-versions branch, so a failed comparison also drops the
                // package from both stored lists.
                removeFromUpdateCache(packageName);
                updateButton.setText(getApplicationContext().getResources().getString(R.string.no_update));
                statusView.setText(playStoreVersion);
                updateButton.setClickable(false);
                updateButton.setBackground(c.i.f.a.f(this, R.drawable.round_error_button));
            }

        } else {
            // A null or empty version shows the error string instead of a version, and also
            // removes the package from the update lists.
            removeFromUpdateCache(packageName);
            updateButton.setText(getApplicationContext().getResources().getString(R.string.no_update));
            statusView.setText(getApplicationContext().getResources().getString(R.string.error));
            updateButton.setBackground(c.i.f.a.f(this, R.drawable.round_error_button));
            updateButton.setClickable(false);

        }
    }


    /**
     * Request codes come from the uninstall button (75) and the store link on the update button
     * (76).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 75: uninstall request
        if (requestCode == 75) {
            try {
                // If the package still resolves, nothing changes and the screen stays open.
                getPackageManager().getPackageInfo(packageName, 0);
                return;
            } catch (PackageManager.NameNotFoundException e) {
                // Only a package that is truly gone is marked in the cache, and the caller
                // receives "isUninstalled" before this screen closes.
                updateCache.markUninstalled(packageName);
            }
            Intent resultintent = new Intent();
            resultintent.putExtra("isUninstalled", true);
            setResult(RESULT_OK, resultintent);
            finish();

        }
        // 76: Play Store update request
        if (requestCode == 76) {

            // After returning from the store, the installed version is read again and the online
            // check re-runs. "isFromUpdate" tells the caller to refresh, but this screen stays
            // open.
            versionView.setText(getVersionName(packageName));
            new VersionCheckTask().execute();

            Intent resultintent = new Intent();
            resultintent.putExtra("isFromUpdate", true);
            setResult(RESULT_OK, resultintent);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        System.out.println("here is backpressed 123 ");
    }

    /**
     * Extras are read after setContentView and before initViews. With no "PackageName" extra, the
     * views are never filled and only the page analytics event is logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppDetailsActivity.this.setupActivity(AppDetailsActivity.this);
        setContentView(R.layout.activity_appdetails);
        toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        // 0xFFFFFFFF is opaque white in ARGB; the title is a single space, so no text shows.
        toolbar.setTitleTextColor(0xFFFFFFFF);
        toolbar.setTitle(" ");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().r(true);
        }


        Intent intent = getIntent();
        packageName = intent.getStringExtra("PackageName");
        type = intent.getStringExtra("type");
        // Java string concatenation turns a null type into "null", so the event name is
        // "DetailsPage_null" in that case.
        String pageName = "DetailsPage_" + type;


        if (packageName != null) {
            initViews();

        }

        AnalyticsHelper.logEvent(AppDetailsActivity.this, pageName);
        System.out.println("hello this is package  " + packageName + " " + pageName + " " + type);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home or up arrow closes the screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Removes the first matching entry from each of the two stored lists. Both lists are saved
     * again even when nothing matched.
     */
    public final void removeFromUpdateCache(String appPackage) {
        ArrayList<String> updatedCache = updateCache.getUpdateCache();
        ArrayList<String> updatedList = updateCache.getUpdateList();

        int i;

        for (i = 0; i < updatedCache.size(); i++) {
            if (updatedCache.get(i).equals(appPackage)) {

                // remove(Object) drops the first equal element, so duplicate entries after it
                // remain.
                updatedCache.remove(appPackage);
                break;
            }
        }
        updateCache.saveUpdateCache(updatedCache);

        for (i = 0; i < updatedList.size(); i++) {
            if (updatedList.get(i).equals(appPackage)) {

                updatedList.remove(appPackage);
                break;
            }
        }
        updateCache.saveUpdateList(updatedList);
    }


    /**
     * Returns the scraped version string on success, or null on any exception, including a timeout
     * or network failure.
     */
    public class VersionCheckTask extends AsyncTask<Void, String, String> {


        public String doInBackground(Void... voids) {
            try {
                System.out.println("new version Button " + "package name " + packageName);
                // The page request waits up to 30 seconds, because timeout is in milliseconds, and
                // sends a fixed user agent and referrer.
                Document doc = Jsoup.connect("https://play.google.com/store/apps/details?id=" + packageName)
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                // Finds the div whose own text contains "Current Version" and returns the text of
                // the element after it. For example, <div>Current Version</div><span>2.4.1</span>
                // gives "2.4.1", and no match gives an empty string.
                return doc.select("div:containsOwn(Current Version)").next().text();
            } catch (Exception e) {
                System.out.println("Button Exception " + e);
            }
            return null;
        }

        @Override
        @TargetApi(16)
        public void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            System.out.println("Button online " + onlineVersion);


            ArrayList<String> packages = new ArrayList<>();
            packages.add(packageName);

            // Three outcomes: "Varies with device" (any case) hands off to checkUpdate, any other
            // non-empty text goes to updateButtonState, and null or empty shows the error state.
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                if (onlineVersion.equalsIgnoreCase("Varies with device")) {
                    // The list holds only this package; the button is updated later from
                    // checkUpdate's callbacks.
                    checkUpdate(AppDetailsActivity.this, packages);

                    return;
                }
                updateButtonState(onlineVersion);
            } else {
                removeFromUpdateCache(packageName);

                updateButton.setText(getApplicationContext().getResources().getString(R.string.no_update));
                statusView.setText(getApplicationContext().getResources().getString(R.string.error));
                updateButton.setBackground(c.i.f.a.f(AppDetailsActivity.this, R.drawable.round_error_button));
                updateButton.setClickable(false);

            }


            String newVersion = "Current version " + packageName + "playstore version " + onlineVersion;


        }
    }

    /**
     * The background step fills permissionNames; onPostExecute runs afterwards on the UI thread,
     * so the adapter is created only after the lists are complete.
     */
    public class PermissionLoadTask extends AsyncTask<Void, Void, Void> {


        @Override
        public Void doInBackground(Void... voids) {


            loadPermissionNames(packageName);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The adapter is given the same list that loadPermissionNames fills.
            permissionAdapter = new PermissionAdapter(AppDetailsActivity.this, permissionNames);
            permissionList.setAdapter(permissionAdapter);
            // Sets the list to the full height of its rows so that it fits inside the surrounding
            // scroll view.
            setListViewHeight(permissionList);


        }
    }


    /**
     * Builds an UpdateChecker over the given package list with a listener, then calls check. A
     * result triggers UpdateFetcher for that package, and the first returned version is passed to
     * updateButtonState.
     */
    public final void checkUpdate(final Context context, ArrayList<String> appPackageName) {
        h.a.k.a.a disposables = new h.a.k.a.a();

        UpdateChecker updateChecker = new UpdateChecker(context, new UpdateCheckListener() {
            @Override
            public void onResultObtained(Object appPackageName, int updateCode, boolean isDialogOn) {
                UpdateFetcher fetcher = new UpdateFetcher();
                fetcher.fetchUpdate(context, appPackageName.toString(), new UpdateFetcher.Callback() {
                    @Override
                    public void onUpdateFound(ArrayList<AppUpdateInfo> updatedPackages) {
                        System.out.println("AppDetailsActivity.onUpdateFound " + updatedPackages.get(0).versionName + " " + updatedPackages.get(0).packageName);

                        // Only the first entry of the fetched list is used.
                        updateButtonState(updatedPackages.get(0).versionName);


                    }
                });


            }


            @Override
            public void onErrorObtained(String packageInfo, int downloadID) {
                // On error the literal "Varies with device" is passed on and compared against the
                // installed version like any other version string.
                updateButtonState("Varies with device");

                System.out.println("updatefound AppDetailsActivity.onErrorObtained " + packageInfo);

            }

        }, 1);
        updateChecker.setPackages(appPackageName);

        updateChecker.check(disposables, false);


    }

}
