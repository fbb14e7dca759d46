/*
 * Handles clicks for many controls on the settings screen with a single listener class: the kind
 * code picks the action, and the activity supplies the views, config, counters and helpers each
 * action needs. Actions open other screens, toggle switches, show privacy notices with stats
 * logging, request a system role, open the terms page, and flip debug mode through a tap sequence.
 * Cases 24 and 22 cooperate through the activity's v1 counter and w1 flag: 24 counts taps and
 * posts one delayed task per burst, and 22 checks the count and resets it.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.settings.LicensesActivity;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.util.SnackbarUtil;

public final class SettingsClickListener
implements View.OnClickListener {
    /**
     * Each value from 0 to 25 has its own case; any other value takes the default branch, which
     * behaves like pressing back.
     */
    public final int kind;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (this.kind) {
            default: {
                activity.onBackPressed();
                return;
            }
            case 25: {
                // Opens the debug screen only when the config's e() check is true; otherwise the
                // click does nothing.
                if (!activity.m.a.d().e()) break;
                activity.startActivity(new Intent(activity, DebugActivity.class));
                break;
            }
            case 24: {
                // Every tap raises the counter, but the w1 flag lets only the first tap post the
                // delayed task while the flag stays set. Example: three quick taps give v1 = 3 and
                // a single task, due 2000 ms after the first tap.
                activity.v1 += 1;
                if (activity.w1) break;
                activity.w1 = true;
                activity.u1.postDelayed(new SettingsDelayedTask(activity, 1), 2000L);
                break;
            }
            case 23: {
                // RoleManager exists from API 29; on older releases H() runs at once, with no role
                // request.
                if (Build.VERSION.SDK_INT < 29) {
                    activity.H();
                    break;
                }
                RoleManager roleManager = activity.y.getSystemService(RoleManager.class);
                // If the role is unavailable the click ends silently; if it is already held, H()
                // runs; otherwise the system role request is started, and its result returns to
                // the activity under request code 1988.
                if (!RoleManagerHelper.isRoleAvailable(roleManager)) break;
                if (RoleManagerHelper.isRoleHeld(roleManager)) {
                    activity.H();
                    break;
                }
                activity.startActivityForResult(RoleManagerHelper.createRequestRoleIntent(roleManager), 1988);
                break;
            }
            case 22: {
                int taps = activity.v1;
                // Flips debug mode only when exactly two taps were counted, since taps == 2
                // already implies taps > 0. Example: v1 = 2 with debug off gives debugMode = true,
                // while v1 = 3 changes nothing. The counter goes back to 0 on every path, so the
                // next sequence starts from zero.
                if (taps > 0 && taps == 2) {
                    com.calldorado.configs.IoZ config = activity.m.a.d();
                    boolean debugMode = !activity.m.a.d().e();
                    // The new value goes to the config field and to the five static DebugConfig
                    // flags, and is passed to config.c under key cfgQWCB; F() then runs, and a
                    // snackbar shows the config's current e() result as text.
                    config.d = debugMode;
                    DebugConfig.getInstance(activity).getClass();
                    DebugConfig.debugEnabled = debugMode;
                    DebugConfig.loggingEnabled = debugMode;
                    DebugConfig.verboseEnabled = debugMode;
                    DebugConfig.traceEnabled = debugMode;
                    DebugConfig.diagnosticsEnabled = debugMode;
                    config.c("cfgQWCB", debugMode, false, true);
                    activity.F();
                    SnackbarUtil.d(activity, activity.S, "" + activity.m.a.d().e());
                }
                activity.v1 = 0;
                break;
            }
            case 21: {
                // Calling setPressed(true) before toggle() gives the switch its pressed visual
                // state, as if the user had touched it directly; cases 14 to 21 repeat this for
                // the other switches.
                activity.U0.setPressed(true);
                activity.U0.toggle();
                break;
            }
            case 20: {
                activity.T0.setPressed(true);
                activity.T0.toggle();
                break;
            }
            case 19: {
                activity.S0.setPressed(true);
                activity.S0.toggle();
                break;
            }
            case 18: {
                activity.R0.setPressed(true);
                activity.R0.toggle();
                break;
            }
            case 17: {
                activity.Q0.setPressed(true);
                activity.Q0.toggle();
                break;
            }
            case 16: {
                activity.P0.setPressed(true);
                activity.P0.toggle();
                break;
            }
            case 15: {
                activity.O0.setPressed(true);
                activity.O0.toggle();
                break;
            }
            case 14: {
                activity.V0.setPressed(true);
                activity.V0.toggle();
                break;
            }
            case 13: {
                // Cases 7 to 13 pass a fixed setting key, together with the matching current value
                // read from t, to the activity's y method; cases 7 and 8 both use the MissedCalls
                // key and value.
                activity.y(new SettingKey("YourLocation"), activity.t.D());
                break;
            }
            case 12: {
                activity.y(new SettingKey("Contacts"), activity.t.a());
                break;
            }
            case 11: {
                activity.y(new SettingKey("UnknownCalls"), activity.t.w());
                break;
            }
            case 10: {
                activity.y(new SettingKey("DismissedCalls"), activity.t.t());
                break;
            }
            case 9: {
                activity.y(new SettingKey("CompletedCalls"), activity.t.o());
                break;
            }
            case 8: {
                activity.y(new SettingKey("MissedCalls"), activity.t.l());
                break;
            }
            case 7: {
                activity.y(new SettingKey("MissedCalls"), activity.t.l());
                break;
            }
            case 6: {
                CallInfoStrings callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                // Shows a notice dialog with a title, body text and a b callback whose second
                // argument differs for each notice, 0 to 4, then records a named stats event;
                // cases 2 to 5 follow the same pattern with their own title, text, number and
                // event name.
                activity.z("Virginia Consumer Data Protection Act (VCDPA)", "If you are a resident in the state of Virginia, the VCDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the VCDPA). Our privacy policy describes the limited circumstances in which we may share your information with third parties.\\n\\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings.", new com.calldorado.ui.settings.b(activity, 4));
                StatsReceiver.o(activity, "virginia_state_legislation_settings_opened", null);
                break;
            }
            case 5: {
                CallInfoStrings callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                activity.z("Connecticut Data Privacy Act (CTDPA)", "If you are a resident in the state of Connecticut, the CTDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the CTDPA). Our privacy policy describes the limited circumstances in which we may share your information with third parties.\\n\\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings.", new com.calldorado.ui.settings.b(activity, 2));
                StatsReceiver.o(activity, "connecticut_state_legislation_settings_opened", null);
                break;
            }
            case 4: {
                CallInfoStrings callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                activity.z("Utah Consumer Privacy Act (UCPA)", "If you are a resident in the state of Utah, the UCPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the UCPA). Our privacy policy describes the limited circumstances in which we may share your information with third parties.\\n\\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings.", new com.calldorado.ui.settings.b(activity, 1));
                StatsReceiver.o(activity, "utah_state_legislation_settings_opened", null);
                break;
            }
            case 3: {
                CallInfoStrings callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                activity.z("Colorado Privacy Act (CPA)", "If you are a resident in the state of Colorado, the CPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the CPA). Our privacy policy describes the limited circumstances in which we may share your information with third parties.\\n\\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings.", new com.calldorado.ui.settings.b(activity, 0));
                StatsReceiver.o(activity, "colorado_state_legislation_settings_opened", null);
                break;
            }
            case 2: {
                CallInfoStrings callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                callInfoStrings = CallInfoStrings.getStrings(activity);
                callInfoStrings.getClass();
                activity.z("Do not sell my data", "By disabling to share your personal info you are restricting some of this app's free services and content.", new com.calldorado.ui.settings.b(activity, 3));
                StatsReceiver.o(activity, "california_state_legislation_settings_opened", null);
                break;
            }
            case 1: {
                activity.startActivity(new Intent(activity, LicensesActivity.class));
                break;
            }
            case 0: {
                // Logs the click first, then shows a web dialog for the terms page and sizes it to
                // the full screen width and 50 px less than the screen height. Example: a 1080 x
                // 2340 display gives a 1080 x 2290 window.
                StatsReceiver.h(activity.y, "settings_click_readterms");
                WebDialog webDialog = new WebDialog(activity.y);
                webDialog.context = activity.y;
                webDialog.url = "https://legal.appvestor.com/end-user-license-agreement/";
                webDialog.show();
                // The dialog is shown before this resize; a NullPointerException from any step
                // here, such as a null window, is caught and leaves the dialog at its default
                // size.
                try {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = -50 + displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    webDialog.getWindow().setLayout(width, height);
                }
                catch (NullPointerException nullPointerException) {
                    break;
                }
                break;
            }
        }
    }
}
