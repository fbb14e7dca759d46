package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.UpgradeUtil;

/**
 * Triggers an upgrade when the server settings or changelist differ from the client's.
 */
public class UpgradeChecker {

    /**
     * To check for upgrade the settings content
     */
    public static void checkForUpgrade(Context context, String cdoDebugInfo) {
        Configs cfg = CalldoradoApplication.p(context).a;
        DebugLog.e("eWi", "checkForSend cfg.getSSTID(): " + cfg.i().G + ", " + "cfg" + "" + ".getCSTID(): " + cfg.i().I + ", cfg.getSCLID(): " + cfg.i().J);
        // The settings ID mismatch is checked first. The changelist is compared only when the IDs
        // match and cfg.a().c() is non-null, so at most one upgrade call runs per check.
        if (cfg.i().G != cfg.i().I) {
            DebugLog.e("eWi", "checkForSend server settings != client settings");
            UpgradeUtil.b(context, cdoDebugInfo);
        } else if (cfg.a().c() != null && cfg.i().J != cfg.a().c().b) {
            DebugLog.e("eWi", "checkForSend server changelist != client changelist");
            UpgradeUtil.b(context, cdoDebugInfo);
        }
    }
}
