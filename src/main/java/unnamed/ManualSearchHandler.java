/*
 * Process-wide singleton that passes search results to a registered CDOSearchProcessListener and,
 * for manual searches, opens CallerIdActivity. getInstance builds it once with double-checked
 * locking. The first caller's context and the app configs are kept. The success and failure
 * callbacks both reset a config flag through configs.i().n(false), whether or not a listener is
 * set. Callers set listener and searchNumber directly on the public fields before a search.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.aftercall.CallerIdActivity;

public class ManualSearchHandler {

    public String searchNumber;
    public Context context;
    public boolean isManualSearch;
    public CDOSearchProcessListener listener;
    public Configs configs;
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a partly
     * built handler.
     */
    public static volatile ManualSearchHandler instance;


    /**
     * Only the context passed on the first call is kept; later contexts are ignored.
     * isManualSearch starts as true.
     */
    public static ManualSearchHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (ManualSearchHandler.class) {
                if (instance == null) {
                    ManualSearchHandler handler = new ManualSearchHandler();
                    handler.isManualSearch = true;
                    handler.context = context;
                    handler.configs = CalldoradoApplication.p(context).a;
                    instance = handler;
                }
            }
        }
        return instance;
    }

    /**
     * The activity opens only when a listener is set, the status is exactly ERROR_SERVER_NO_RESULT
     * and the search is manual; other statuses only notify. A null status with a listener set
     * throws at equals.
     */
    public final void onSearchFailed(String argStatus) {
        CDOSearchProcessListener cDOSearchProcessListener = listener;
        if (cDOSearchProcessListener != null) {
            cDOSearchProcessListener.Y(argStatus);
            if (argStatus.equals("ERROR_SERVER_NO_RESULT") && isManualSearch) {
                startCallerIdActivity();
            }
        }

        // Runs even when no listener is registered, so the flag is cleared on every failure.
        configs.i().n(false);
        DebugLog.warn("pdb", "onSearchFailed - bypassing set to false ".concat(argStatus));
    }

    /**
     * Unlike failure, any success opens the activity when a listener is set and the search is
     * manual; z is forwarded unchanged.
     */
    public final void onSearchSuccess(boolean z) {
        CDOSearchProcessListener cDOSearchProcessListener = listener;
        if (cDOSearchProcessListener != null) {
            cDOSearchProcessListener.j(z);
            if (isManualSearch) {
                startCallerIdActivity();
            }
        }

        configs.i().n(false);
        DebugLog.debug("pdb", "onSearchSuccess - bypassing set to false");
    }
    /**
     * Notifies the listener only; unlike the other two callbacks it leaves the config flag alone.
     */
    public final void onSearchFinished() {
        CDOSearchProcessListener cDOSearchProcessListener = listener;
        if (cDOSearchProcessListener != null) {
            cDOSearchProcessListener.I();
            int configValue = CalldoradoApplication.p(context).a.b().g;

        }
    }
    /**
     * Adds the search number, which is null if never set, plus fixed markers to the intent.
     * NEW_TASK lets a non-activity context start it, and CLEAR_TOP reuses an existing instance on
     * the stack. An IllegalArgumentException from startActivity is printed and swallowed.
     */
    public final void startCallerIdActivity() {
        DebugLog.info("pdb", "Starting activity after manual search");
        Intent intent = new Intent(context, CallerIdActivity.class);
        intent.putExtra("from", "SearchManager");
        intent.putExtra("manualSearch", true);
        intent.putExtra("searchNumber", searchNumber);
        intent.putExtra("triggerAcFromHost", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_FROM_BACKGROUND);

        // Starts the activity only when c is 0; any other value just logs and skips.
        if (CalldoradoApplication.p(context.getApplicationContext()).s().c == 0) {
            try {
                DebugLog.debug("pdb", "Starting calleridactivity");
                context.startActivity(intent);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
        } else {
            DebugLog.debug("pdb", "Skipping start of activity");
        }

    }
}
