/*
 * Runs one of four actions against a CallerIdActivity when posted, chosen by the int given at
 * construction. Kinds 0, 1 and 2 each make a single call. Every other value runs the activity's
 * teardown in a fixed order: ad config reset, pending work and watchers stopped, caches cleared,
 * broadcast receivers unregistered, then timing, no-fill and EULA statistics reported. The task
 * keeps no state of its own and reads and writes the activity's fields directly, so it must run on
 * a thread where touching those fields and views is allowed.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.ad.AdResultSet;
import com.calldorado.badge.HomeKeyWatcher;
import com.calldorado.configs.AdConfig;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.CdoNetworkManager;
import com.calldorado.util.IntentUtil;

import java.util.AbstractCollection;

public final class CallerIdDestroyTask implements Runnable
{
    /**
     * Selects the branch in run(): 0, 1 and 2 are the short actions, and any other value, negative
     * ones included, falls to the teardown branch.
     */
    public final int kind;
    public final CallerIdActivity activity;

    public CallerIdDestroyTask(CallerIdActivity callerIdActivity, int dismiss_view)
    {
        this.kind = dismiss_view;
        this.activity = callerIdActivity;
    }

    @Override
    public final void run()
    {
        CallerIdActivity activity = this.activity;
        switch (this.kind)
        {
            case 0:
                activity.G("Network on available");
                return;
            case 1:
                // Kind 1 only hides view V; nothing else about the activity changes.
                activity.V.setVisibility(View.GONE);
                return;
            case 2:
                // The object is built and not stored, so any work it does has to start from its
                // constructor.
                new com.calldorado.ad.Ubh(activity, activity, AdResultSet.LoadedFrom.AFTERCALL_INTENT);
                return;
            default:
            {
                DebugLog.e("CallerIdActivity", "onDestroy()");
                // Clears z and stores false under the key waterfallSprintEnabled before the rest
                // of the teardown runs.
                AdConfig config = activity.i0.b();
                config.z = false;
                config.c("waterfallSprintEnabled", Boolean.FALSE, false, false);
                CallerIdActivity.u(activity);
                activity.K("onDestroy()");
                CleanupHandle cleanupHandle = activity.P;
                if (cleanupHandle != null)
                {
                    // The handle is released and then nulled, so running the teardown a second
                    // time skips the release instead of releasing twice.
                    cleanupHandle.release();
                    activity.P = null;
                }
                Handler handler = activity.Q;
                if (handler != null)
                {
                    // Both the handler Q and the runnable R_2 may be null; only when both exist is
                    // the pending callback removed, so it cannot fire after the activity is gone.
                    Runnable runnable = activity.R_2;
                    if (runnable != null)
                    {
                        handler.removeCallbacks(runnable);
                    }
                }
                HomeKeyWatcher homeKeyWatcher = activity.w0;
                if (homeKeyWatcher != null)
                {
                    try
                    {
                        homeKeyWatcher.b();
                    } catch (Exception e)
                    {
                        // Failures here are printed and swallowed so that the remaining teardown
                        // steps still run.
                        e.printStackTrace();
                    }
                }
                if (activity.M0 != null)
                {
                    try
                    {
                        DebugLog.e(CalldoradoCustomView.TAG, "executeOnDestroy()");
                        activity.M0.executeOnDestroy();
                    } catch (Exception e)
                    {
                        // A failing custom view is logged and skipped; the cleanup below
                        // continues.
                        DebugLog.logException(CalldoradoCustomView.TAG, e, "executeOnDestroy() failed");
                    }
                }
                // The cached items of the ActivityCache instance for this activity are emptied; a
                // null collection is left as it is.
                AbstractCollection cachedItems = ActivityCache.getInstance(activity).items;
                if (cachedItems != null)
                {
                    cachedItems.clear();
                }
                ContactApi.b().e(null, false, "CallerIdActivity");
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.Z0);
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.P0);
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.Q0);
                if (!activity.x0)
                {
                    activity.y0 = true;
                    activity.y();
                }
                if (activity.t0 != 0.0)
                {
                    // O() runs only when t0 is non-zero; the reset to 0.0 right after means a
                    // second teardown takes the "no total time" branch instead of reporting again.
                    activity.O();
                } else
                {
                    DebugLog.e("CallerIdActivity", "onDestroy: no total time");
                }
                activity.t0 = 0.0;
                // Runs only when both C and J0 are false; the same no-fill event is then sent
                // three ways: a StatsReceiver stat, an ActivityNoFill stat on the application
                // context, and a crashlytics-type external broadcast.
                if (!activity.C && !activity.J0)
                {
                    DebugLog.e("CallerIdActivity", "onDestroy: sending nofill stat");
                    StatsReceiver.o(activity, "noshow_noactivity", null);
                    StatsReceiver.d(activity.getApplicationContext(), "ActivityNoFill", null);
                    IntentUtil.e(activity, "noshow_noactivity", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
                }
                if (activity.w0 != null)
                {
                    try
                    {
                        activity.w0.b();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(activity.b1);
                // Runs when h().E is false and h().F equals 1: the current time is stored both in
                // w and under eulaPromptIgnoredTime, f(0) is called, and a firebase-type
                // WB_User_EULA_Ignored broadcast is sent.
                if (!activity.E.a.h().E && activity.E.a.h().F == 1)
                {
                    com.calldorado.configs.pGh config2 = activity.E.a.g();
                    config2.f("eulaPromptIgnoredTime", config2.w = System.currentTimeMillis(), true, false);
                    activity.E.a.h().f(0);
                    IntentUtil.e(activity, "WB_User_EULA_Ignored", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "", null);
                }
                com.calldorado.stats.eGh.m(activity);
                CdoNetworkManager.b(activity, activity).d();
                return;
            }
        }
    }
}
