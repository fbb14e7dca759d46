/*
 * Wraps the app's default SharedPreferences for settings and for string lists. Each list is stored
 * as a count under one key plus one string per index under a prefix. For example, setUpdateApps of
 * [a, b] writes val0=a, val1=b and key_update_array=2, and getUpdateApps reads back only that many
 * entries. All writers share one Editor created in the constructor and commit synchronously before
 * returning.
 */
package com.ralrovo.softwareupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class Preference {


   public final SharedPreferences prefs;

   /**
    * The one editor is reused for every write, so edits from any method collect in it until the
    * next commit.
    */
   public final SharedPreferences.Editor editor;


   public Preference(Context context) {
      this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
      this.editor = prefs.edit();



   }


   /** The settings screen and its switch read their keys ("key_checked", "key_selected") here. */
   public final SharedPreferences getSharedPreferences() {
      return prefs;
   }

   /** Turns the update reminder on; the switch's off side writes "key_checked" false itself. */
   public final void enableNotification() {
      editor.putBoolean("key_checked", true);
      editor.commit();
   }

   public final ArrayList<String> getDownloadedApps() {
      ArrayList<String> arrayList = new ArrayList<>();
      // A missing count gives 0 and an empty list; a missing indexed entry comes back as a null
      // element.
      int dowload_app_count = prefs.getInt("key_down_app", 0);

      for (int i = 0; i < dowload_app_count; i++) {
         arrayList.add(prefs.getString("val_download" + i, null));
      }
      return arrayList;
   }


   public final long getCheckInterval() {
      // Defaults to one day in milliseconds.
      return prefs.getLong("time_key", 86400000L);
   }

   public final ArrayList<String> getSystemApps() {
      ArrayList<String> arrayList = new ArrayList<>();
      int sysNumberApp = prefs.getInt("key_system", 0);

      for (int i = 0; i < sysNumberApp; i++) {
         arrayList.add(prefs.getString("val_system" + i, null));
      }
      return arrayList;
   }

   public final ArrayList<String> getUpdateApps() {
      ArrayList<String> arrayList = new ArrayList<>();
      int updateNumberApp = prefs.getInt("key_update_array", 0);

      for (int i = 0; i < updateNumberApp; i++) {
         // The bare "val" prefix cannot collide with the val_system, val_varies, val_version or
         // val_download keys, because here the index digit follows it directly.
         arrayList.add(prefs.getString("val" + i, null));
      }
      return arrayList;
   }

   public final ArrayList<String> getVariesApps() {
      ArrayList<String> arrayList = new ArrayList<>();
      int updateNumberApp = prefs.getInt("key_varies_array", 0);

      for (int i = 0; i < updateNumberApp; i++) {
         arrayList.add(prefs.getString("val_varies" + i, null));
      }
      return arrayList;
   }
   public final boolean isPrivacyPolicyDialogShown() {
      // False until something stores true under this key; no method of this class writes it.
      return prefs.getBoolean("PRIVACY_POLICY_DIALOG", false);
   }

   public final void setDownloadedApps(ArrayList dataArray) {
      for (int i = 0; i < dataArray.size(); i++) {
         // Each element is cast to String, so a non-String element throws ClassCastException
         // before anything is committed.
         editor.putString(("val_download") + i, (String) dataArray.get(i));
      }
      // A shorter list leaves older higher-indexed entries in place, but the getters stop at the
      // new count, so those entries are never read.
      editor.putInt("key_down_app", dataArray.size());
      editor.commit();
   }

   public final void setSelectedIndex(int i) {
      editor.putInt("key_selected", i);
      editor.commit();
   }


   /**
    * Interval in milliseconds; scheduleUpdateAlarm adds it to the current time to get the next
    * trigger.
    */
   public final void setCheckInterval(long j) {
      editor.putLong("time_key", j);
      editor.commit();
   }
   public final void setSystemApps(ArrayList dataArray) {
      for (int i = 0; i < dataArray.size(); i++) {
         editor.putString(("val_system") + i, (String) dataArray.get(i));
      }
      editor.putInt("key_system", dataArray.size());
      editor.commit();
   }

   public final void setUpdateApps(ArrayList dataArray) {
      for (int i = 0; i < dataArray.size(); i++) {
         editor.putString(("val") + i, (String) dataArray.get(i));
      }
      editor.putInt("key_update_array", dataArray.size());
      editor.commit();
   }

   public final void setUpdateVersions(ArrayList dataArray) {
      for (int i = 0; i < dataArray.size(); i++) {
         // Uses its own prefix and count key, key_update_ver_array, separate from the update-app
         // list.
         editor.putString(("val_version") + i, (String) dataArray.get(i));
      }
      editor.putInt("key_update_ver_array", dataArray.size());
      editor.commit();
   }

   public final void setVariesApps(ArrayList dataArray) {
      for (int i = 0; i < dataArray.size(); i++) {
         editor.putString(("val_varies") + i, (String) dataArray.get(i));
      }
      editor.putInt("key_varies_array", dataArray.size());
      editor.commit();
   }

}
