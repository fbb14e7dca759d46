/*
 * Keeps four stored package lists in step with package broadcasts. onReceive loads the update,
 * varies, system and downloaded lists from Preference and takes the package name from the intent's
 * data. When the package is being replaced or has been removed, it drops that name from each list
 * and writes every list back. Both branches do the same cleanup in the same order.
 */
package com.ralrovo.softwareupdate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.ralrovo.softwareupdate.utils.Preference;

import java.util.ArrayList;

public class AppBroadcastReceiver extends BroadcastReceiver {
    public ArrayList downloadList;
    public ArrayList variesList;
    public ArrayList pendingList;
    public ArrayList installedList;
    public String packageName;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Preference preference = new Preference(context);
        // The lists are read fresh on each broadcast, so the write-backs below replace what
        // Preference held with these copies minus the package.
        downloadList = preference.getUpdateApps();
        variesList = preference.getVariesApps();
        pendingList = preference.getSystemApps();
        installedList = preference.getDownloadedApps();

        if (intent.getDataString() != null) {
            // The data string has the form "package:<name>", so the part after the colon is the
            // package name; for example, "package:com.example.app" gives "com.example.app".
            packageName = intent.getDataString().split(":")[1];
        }

        if (packageName == null) {
            return;
        }
        System.out.println("BootReceiver.onReceive " + packageName);

        BaseBundle bundle = intent.getExtras();
        // Returning here means a broadcast without extras never reaches either branch, including
        // the removal branch, so the lists stay unchanged.
        if (bundle == null) {
            return;
        }

        // EXTRA_REPLACING is tested first because Android also sets it on the package broadcasts
        // sent during an app update; either way the package leaves all four lists.
        if(bundle.containsKey(Intent.EXTRA_REPLACING) && bundle.getBoolean(Intent.EXTRA_REPLACING)) {
            try {
                // remove(packageName) takes the Object overload and drops the first equal element;
                // the break right after keeps the loop from stepping through a list that just
                // shrank, so a duplicate entry would stay.
                for (int i = 0; i < downloadList.size(); i++) {
                    if (downloadList.get(i).equals(packageName)) {
                        downloadList.remove(packageName);
                        System.out.println("DownLoadAppDetails.onActivityResult 0");
                        break;
                    }
                    System.out.println("DownLoadAppDetails.onActivityResult 1");
                }
                // Each list is written back even when nothing matched.
                preference.setUpdateApps(downloadList);
                for (int i = 0; i < variesList.size(); i++) {
                    if (variesList.get(i).equals(packageName)) {
                        variesList.remove(packageName);
                        System.out.println("DownLoadAppDetails.onActivityResult variesList 0");
                        break;
                    }
                    System.out.println("DownLoadAppDetails.onActivityResult variesList 1");
                }
                preference.setVariesApps(variesList);
                for (int i = 0; i < pendingList.size(); i++) {
                    if (pendingList.get(i).equals(packageName)) {
                        pendingList.remove(packageName);
                        break;
                    }
                }
                preference.setSystemApps(pendingList);
                for (int i = 0; i < installedList.size(); i++) {
                    if (installedList.get(i).equals(packageName)) {
                        installedList.remove(packageName);
                        break;
                    }
                }
                preference.setDownloadedApps(installedList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (action != null && action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
            try {
                for (int i = 0; i < downloadList.size(); i++) {
                    if (downloadList.get(i).equals(packageName)) {
                        downloadList.remove(packageName);
                        System.out.println("DownLoadAppDetails.onActivityResult 0");
                        break;
                    }
                    System.out.println("DownLoadAppDetails.onActivityResult 1");
                }
                preference.setUpdateApps(downloadList);
                for (int i = 0; i < variesList.size(); i++) {
                    if (variesList.get(i).equals(packageName)) {
                        variesList.remove(packageName);
                        System.out.println("DownLoadAppDetails.onActivityResult variesList 0");
                        break;
                    }
                    System.out.println("DownLoadAppDetails.onActivityResult variesList 1");
                }
                preference.setVariesApps(variesList);
                for (int i = 0; i < pendingList.size(); i++) {
                    if (pendingList.get(i).equals(packageName)) {
                        pendingList.remove(packageName);
                        break;
                    }
                }
                preference.setSystemApps(pendingList);
                for (int i = 0; i < installedList.size(); i++) {
                    if (installedList.get(i).equals(packageName)) {
                        installedList.remove(packageName);
                        break;
                    }
                }
                preference.setDownloadedApps(installedList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
