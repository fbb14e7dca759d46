/*
 * Checks TutorialActivity after a storage grant. With a stored interval position of 3, handling
 * the permission result is expected to set a repeating alarm with a one-day interval that targets
 * AlarmManagerBroadCastReceiver. Finishing the tutorial is then expected to start
 * TransLaunchFullAdsActivity with the "Launch" ads type and to finish the tutorial.
 */
package com.ralrovo.softwareupdate.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ralrovo.softwareupdate.engine.TransLaunchFullAdsActivity;
import com.ralrovo.softwareupdate.wastatus.AlarmManagerBroadCastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.core.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void storageGrantSchedulesTheStatusCheckAndDoneGoesToTheLaunchFlow() {
        // The assertion below pairs position 3 with a one-day repeat interval.
        new AppPreferences(RuntimeEnvironment.getApplication()).setIntervalPosition(3);
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();

        // The result is passed in directly, since Robolectric shows no permission dialog.
        activity.onRequestPermissionsResult(TutorialActivity.REQ_APP_PERM, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).peekNextScheduledAlarm().getIntervalMs());
        // The alarm's PendingIntent is unwrapped through its shadow to read which receiver it
        // targets.
        assertEquals(AlarmManagerBroadCastReceiver.class.getName(), shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation)
                .getSavedIntent().getComponent().getClassName());

        activity.onDonePressed(null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TransLaunchFullAdsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Launch", next.getStringExtra("full_ads_type"));
        assertTrue(activity.isFinishing());
    }
}
