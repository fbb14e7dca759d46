/*
 * Runnable whose kind selects one of four steps on SettingsActivity. Kinds 1 and 3 post kinds 2
 * and 0 onto the UI thread, so the field writes in those kinds happen there.
 */
package unnamed;

import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsActivityTask implements Runnable {
	public final int kind;
	public final SettingsActivity activity;

	public SettingsActivityTask(SettingsActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void run() {
		SettingsActivity activity = this.activity;
		switch (this.kind) {
			case 0: {
				// In-app data clearing timed out; continue with clearing the remaining data
				DebugLog.e("SettingsActivity", "Inapp timeout! Moving on.");
				activity.p1 = true;
				if (activity.q1) {
					MiscHelpers.logBuilderFlag(new StringBuilder("setTimeOutTask inApp3rdPartyDataCleared = "), activity.o1, "SettingsActivity");
					// Setting o1 before calling E makes a later timeout run skip E for as long as
					// o1 stays true.
					if (!activity.o1) {
						activity.o1 = true;
						activity.E();
					}
				} else {
					DebugLog.e("SettingsActivity", "cdo3rdPartyDataCleared not cleared..clearing them now");
					activity.o1 = true;
					activity.G();
				}
				return;
			}
			case 1: {
				activity.runOnUiThread(new SettingsActivityTask(activity, 2));
				return;
			}
			case 2: {
				activity.v1 = 0;
				activity.w1 = false;
				return;
			}
			default: {
				// o1 is tested here on the calling thread, and kind 0 does not test it again
				// before setting p1.
				if (!activity.o1) {
					activity.runOnUiThread(new SettingsActivityTask(activity, 0));
				}
				return;
			}
		}
	}
}
