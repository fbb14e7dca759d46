/*
 * A single object serves as the callback for three unrelated interfaces, and the meaning of its
 * two untyped fields depends on which method is called. As a GenericCompletedListener it either
 * cancels a RefreshTimer or posts a DeferredActionRunner to the UI thread. The other two methods
 * forward both fields plus their argument to static AppLovin helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.applovin.exoplayer2.an;
import com.calldorado.ad.pGh;
import com.calldorado.util.GenericCompletedListener;

public final class SprintTimerCallback implements com.applovin.exoplayer2.l.p.a_2, com.applovin.impl.privacy.a.c.a_2,
        GenericCompletedListener {
    public final Object ad;
    public final Object timer;

    public SprintTimerCallback(Object ad, Object timer) {
        this.ad = ad;
        this.timer = timer;
    }

    @Override // com.calldorado.util.GenericCompletedListener
    public void e(Boolean completed) {
        pGh profileLoader = (pGh) this.ad;
        Context context = profileLoader.b;
        RefreshTimer refreshTimer = (RefreshTimer) this.timer;
        // Without an Activity there is no UI thread to post to, so a null or non-Activity context
        // cancels the timer at once.
        if (context == null || !(context instanceof Activity)) {
            DebugLog.e("ocj", "cancelTimer");
            refreshTimer.cancelTimer();
            return;
        }
        LogHelper.appendAndLog(new StringBuilder("SprintTimer: loadSuccessFull = ").append(profileLoader.g).append(", isLastProfileInList = "),
                profileLoader.d, "pGh");
        // If either flag logged above is true, the timer is cancelled. Only when both are false
        // does the next step get posted to the UI thread.
        if (profileLoader.g || profileLoader.d) {
            DebugLog.e("pGh", "SprintTimer: last in list. Stopping timer");
            DebugLog.e("ocj", "cancelTimer");
            refreshTimer.cancelTimer();
            return;
        }
        DebugLog.e("pGh", "SprintTimer: Moving to next!");
        ((Activity) context).runOnUiThread(new DeferredActionRunner(profileLoader, 10));
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public void invoke(Object listener) {
        // In this role, timer holds an an.a_2 and ad holds an a.b.a_2; both casts fail if the
        // object was built for a different interface.
        an.a_2 payload = (an.a_2) this.timer;
        com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
        com.applovin.exoplayer2.a.a_2.u((com.applovin.exoplayer2.a.b.a_2) this.ad, payload, analyticsListener);
    }

    @Override // com.applovin.impl.privacy.a.c.a_2
    public void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result) {
        // Here ad must be the privacy c instance and timer its c.a_2 callback, passed unchanged
        // with the flow result.
        com.applovin.impl.privacy.a.c.b((com.applovin.impl.privacy.a.c) this.ad, (com.applovin.impl.privacy.a.c.a_2) this.timer, result);
    }
}
