/*
 * Holds three fixed lists of package names and answers, through a hash-set lookup, whether a
 * package belongs to the caller-ID group.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public abstract class BlockedAppList {

    /**
     * Arrays.asList gives a fixed-size list, so calling add or remove on any of these lists throws
     * UnsupportedOperationException.
     */
    public static final List callerIdPackages = Arrays.asList(
            "com.ciamedia.caller.id",
            "com.adaffix.publisher.tr.android",
            "com.ciamedia.arayan.cia.engelle",
            "com.kim.ariyor.arayan.telefon.engelle"
    );

    public static final List blockedPackages = Arrays.asList(
            "com.sappalodapps.callblocker",
            "embware.phoneblocker",
            "com.cia.android",
            "com.calldorado.cia.glb.android",
            "com.calldorado.publisher.tr.android",
            "com.ciamedia.findmultieclipse",
            "com.ciamedia.finddifferences",
            "com.ciamedia.demo.calldorado",
            "com.example.speeddialer",
            "com.calldorado.manhattan"
    );

    public static final List recorderPackages = Arrays.asList(
            "com.smsrobot.call.blocker.caller.id.callmaster",
            "com.smsrobot.callu",
            "com.smsrobot.callrecorder",
            "com.smsrobot.call.recorder.callsbox"
    );

    /**
     * Built from callerIdPackages in the static initializer, so isBlocked consults that list
     * alone; blockedPackages and recorderPackages play no part in its answer.
     */
    public static final java.util.HashSet callerIds;

    static {
        new HashSet(blockedPackages);
        callerIds = new HashSet(callerIdPackages);
    }

    /**
     * Returns true only for an exact, case-sensitive match; a null name gives false, because
     * HashSet accepts null lookups.
     */
    public static boolean isBlocked(String packageName) {
        if (callerIds.contains(packageName)){
            return true;
        } else {
            return false;
        }
    }


}
