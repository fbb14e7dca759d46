/*
 * Reads the user's blocking settings through Configs, decides whether an incoming call is
 * rejected, and rejects it by hanging up or by muting. blockNumber runs its checks in a fixed
 * order: hidden numbers, then international numbers, then either the block database or one of
 * three whitelist modes. Every check that matches calls rejectCall, and no check returns after
 * rejecting, so one call can be rejected more than once. The static fields are shared state:
 * blockNumber sets both before any check, and rejectCall reads callStateStore on the hang-up path,
 * so blockNumber must run first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.configs.Configs;
import com.calldorado.configs.GDK;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.constants.PhoneCountryCodeHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Decides whether an incoming call has to be blocked and rejects it if so.
 */
public abstract class CallBlocker {

    /**
     * Set on every blockNumber call and read by rejectCall, which marks it as blocking after a
     * hang-up; it stays null until blockNumber has run once.
     */
    public static CallStateStore callStateStore;

    /**
     * Own-country dialling prefix, recomputed from the country on every blockNumber call and used
     * by the international check and the whitelist lookups.
     */
    public static String numberPrefix;


    /**
     * Strips a leading country code ("+", "00" or bracketed) from the number.
     * Numbers without such a prefix are returned unchanged.
     */
    public static String getCleanPhoneNumber(String str) {
        if (str != null && str.length() > 1) {
            if (str.charAt(0) != '+' && !str.substring(0, 2).equals("00") && str.charAt(0) != '(') {
                return str;
            }
            // The first entry in the map's iteration order that matches wins; for "+4912345" with
            // a value of "49", substring(1, 3) equals "49", so "12345" is returned.
            for (Object item : new PhoneCountryCodeHolder().a.entrySet()) {
                String value = "" + ((Map.Entry) item).getValue();
                if (str.charAt(0) == '+' && str.length() > value.length()
                        && str.substring(1, value.length() + 1).equals(value)) {
                    return str.substring(value.length() + 1);
                }
                // The length check keeps substring in range; for "004912345" with "49", characters
                // 2 to 4 match and "12345" is returned.
                if (str.substring(0, 2).equals("00") && str.length()
                        > value.length() + 1 && str
                        .substring(2, value.length() + 2).equals(value)) {
                    return str.substring(value.length() + 2);
                }
                // The code only needs to appear somewhere before ')', so "(+49)123" with "49"
                // gives "123".
                if (str.charAt(0) == '(' && str.contains(")")
                        && str.length() > str.indexOf(')')
                        && str.substring(0, str.indexOf(')'))
                        .contains(value)) {
                    return str.substring(str.indexOf(')') + 1);
                }
            }
        }
        // Reached for null or one-character input and for a prefixed number that no map entry
        // matches, so callers can get null here.
        DebugLog.log("S4i", "getCleanPhoneNo()   phone = " + str);
        return null;
    }

    /**
     * @param context   Context used to read the settings and to reject the call
     * @param callState Holder of the blocking state of the call
     * @param number    The incoming phone number, may be null for hidden numbers
     */

    public static void blockNumber(final Context context, CallStateStore callState,
                                   String number) {

        // Stored statically so that rejectCall, which has no state parameter, can flag the call;
        // the flag is reset first so a call that no rule rejects ends up not blocking.
        callStateStore = callState;
        callStateStore.setBlocking(false);
        Configs configs = CalldoradoApplication.p(context).a;
        // When this setting is on, no check runs and the call stays unblocked.
        if (configs.e().s) {
            return;
        }
        boolean blockHidden = configs.e().i;
        boolean blockInternationals = configs.e().j;
        String blockMethod = configs.e().h;
        DebugLog.log("S4i",
                "CDO Blocking activated  -number: " + number + ",    blockHidden: " + blockHidden +
                        ",    blockInternationals: " + blockInternationals + ",     blockMethod: " + blockMethod);
        Contact cdoContact = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = null;
        // The country comes from the mobile network first, then from the device locale.
        if (telephonyManager != null && telephonyManager.getNetworkCountryIso() != null) {
            country = telephonyManager.getNetworkCountryIso().toUpperCase();
        }

        if (country == null) {
            country = context.getResources().getConfiguration().locale.getCountry().toUpperCase();
            if (country == null) {
                country = "US";
            }
        }

        numberPrefix = TelephonyUtil.g(country.toLowerCase());
        DebugLog.log("S4i", "numberPrefix = " + numberPrefix);
        if (blockHidden) {
            DebugLog.log("S4i", "BLOCK Hidden 1");
            // Null, empty, "-1", "(-1)", "-2" and "(-2)" all count as hidden; the checks below
            // still run for every non-null value.
            if (number == null || number.length() == 0 || number.compareTo("-1") == 0
                    || number.compareTo("(-1)") == 0 ||
                    number.compareTo("-2") == 0 || number
                    .compareTo("(-2)") == 0) {
                DebugLog.log("S4i", "BLOCK Hidden 2");
                rejectCall(context, "HangUp".equals(blockMethod));
            }
        }

        // Every check after this point may dereference the number safely.
        if (number == null) {
            return;
        }

        if (blockInternationals) {
            // With a numberPrefix of "49" the list is "49", "+49" and "0049".
            List<String> list = new ArrayList<>();
            list.add(numberPrefix);
            list.add("+" + numberPrefix);
            list.add("00" + numberPrefix);
            boolean shouldBlock = true;
            for (String ownPrefix : list) {
                DebugLog.log("S4i", "ownCountryPrefix " + ownPrefix + ", number " + number);
                // Domestic numbers and numbers with the own country prefix are not blocked
                if (!number.startsWith("+") && !number.startsWith("00")
                        || ownPrefix != null && number.startsWith(ownPrefix)) {
                    shouldBlock = false;
                    break;
                }

            }
            if (shouldBlock) {
                rejectCall(context, "HangUp".equals(blockMethod));
                DebugLog.log("S4i", "BLOCK International shouldBlock" + shouldBlock);
            }
            DebugLog.log("S4i", "BLOCK International");
        }

        boolean blockAllButWhitelist = configs.e().A;
        boolean blockAllButContactsAndWhitelist = configs.e().B;
        boolean whitelistBlocking = configs.e().y;
        DebugLog.log("S4i",
                "blockAllButWhitelistActivated = " + blockAllButWhitelist + ",    " +
                        "blockAllButContactsAndWhitelistActivated = " + blockAllButContactsAndWhitelist +
                        ",     whitelistBlockingActivated = " + whitelistBlocking);

        // These three branches are exclusive: without whitelist blocking only the block database
        // is consulted; otherwise the two block-all flags pick the mode, with
        // contacts-and-whitelist taking precedence.
        if (!whitelistBlocking) {
            //regular block
            String blockingNumber = number;

            BlockDbHandler blockDbHandler = BlockDbHandler.a(context);
            DebugLog.log("S4i", "checkForBlockedNumbers: number to block = " + number);

            String calldoradoSetting = Calldorado.a;
            // parts[0] is the number, parts[1] its prefix
            String[] parts = {"", ""};
            // An empty number skips the split and is looked up as "" under the default prefix.
            if (blockingNumber.length() > 0) {
                String[] splitNumber = TelephonyUtil.q(context, blockingNumber);
                if (splitNumber != null) {
                    parts = splitNumber;
                }
            }
            String prefix = parts[1];
            number = parts[0];

            // A number that TelephonyUtil.q splits without a prefix is looked up under the
            // own-country prefix.
            if (prefix.isEmpty()) {
                prefix = numberPrefix;
            }

            if (blockDbHandler.c(prefix, number)) {
                DebugLog.log("S4i",
                        "Blocking: Number based on DB entry       numberPrefix = "
                                + prefix + ",     number = " + number + ","
                                + "      cleanNumber = " + getCleanPhoneNumber(blockingNumber));

                CallBlocker.rejectCall(context, "HangUp".equals(blockMethod));

            }

        } else {
            // Lazily create the shared whitelist database
            if (WhitelistDb.instance == null) {
                // Double-checked locking so that concurrent calls build at most one WhitelistDb.
                synchronized (WhitelistDb.class) {
                    if (WhitelistDb.instance == null) {
                        WhitelistDb whitelistDb = new WhitelistDb();
                        if ((whitelistDb.dbHelper = WhitelistDbHelper.getInstance(context)) == null) {
                            whitelistDb.dbHelper = WhitelistDbHelper.getInstance(context);
                        }
                        // If the database cannot be opened, the exception is swallowed, the
                        // database field stays unassigned, and the instance is stored anyway, so
                        // later calls reuse it without trying again.
                        try {
                            whitelistDb.database = whitelistDb.dbHelper.getWritableDatabase();
                        } catch (SQLiteCantOpenDatabaseException e) {
                        }
                        WhitelistDb.instance = whitelistDb;
                    }
                }
            }
            WhitelistDb whiteListDb = WhitelistDb.instance;
            if (blockAllButContactsAndWhitelist) {
                DebugLog.log("S4i",
                        "Blocking: Whitelist or contact       numberPrefix = " +
                                numberPrefix + ",     number = " + number + ",      cleanNumber = "
                                + getCleanPhoneNumber(number));

                // A true result here leads to the contact lookup and possible rejection; a false
                // result leaves the call alone.
                if (whiteListDb.checkNumber(context, numberPrefix, getCleanPhoneNumber(number), true)) {
                    DebugLog.log("S4i", "Blocking number not in whitelist, checking for contact");
                    // The NullPointerException catch covers a null split result as well as a
                    // failing lookup, and in either case falls through to the second lookup.
                    try {
                        String cleanNumber = TelephonyUtil
                                .q(context, number)[0];
                        DebugLog.log("S4i", "cleanNumber = " + cleanNumber);
                        cdoContact = ContactApi.b()
                                .c(context, cleanNumber);
                    } catch (NullPointerException e) {
                    }
                    // The call counts as coming from a contact only when either lookup, first with
                    // the cleaned number and then with the raw one, returns a contact whose field
                    // d is non-null and non-empty.
                    if (cdoContact == null ||
                            cdoContact.d == null || cdoContact.d
                            .isEmpty()) {
                        cdoContact = ContactApi.b().c(context, number);
                        if (cdoContact == null ||
                                cdoContact.d == null ||
                                cdoContact.d.isEmpty()) {
                            DebugLog.log("S4i",
                                    "Blocking number not whitelisted and not contact");
                            CallBlocker
                                    .rejectCall(context, "HangUp".equals(blockMethod));

                        } else {
                            DebugLog.log("S4i", "Not blocking contact");
                        }
                    } else {
                        DebugLog.log("S4i", "Not blocking contact");
                    }
                } else {
                    DebugLog.log("S4i", "Not blocking as number is in whitelist");

                }

            } else if (blockAllButWhitelist) {
                DebugLog.log("S4i",
                        "Blocking: Whitelist     numberPrefix = " + numberPrefix + ","
                                + "     number = " +
                                number + ",      cleanNumber = "
                                + getCleanPhoneNumber(number));
                // Same lookup as the contacts mode, but a true result rejects at once, with no
                // contact fallback.
                if (whiteListDb
                        .checkNumber(context, numberPrefix, getCleanPhoneNumber(number), true)) {
                    DebugLog.log("S4i", "Blocking number as not whitelisted");

                    CallBlocker.rejectCall(context, "HangUp".equals(blockMethod));

                }
            } else {
                DebugLog.log("S4i",
                        "Blocking: Blacklist with white activated" +
                                "    numberPrefix = " + numberPrefix + ",     number = " + number
                                + ",      cleanNumber = " + getCleanPhoneNumber(number));
                // Passes false as the last argument, unlike the two block-all modes, and rejects
                // when that lookup returns true.
                if (whiteListDb
                        .checkNumber(context, numberPrefix, getCleanPhoneNumber(number), false)) {
                    DebugLog.log("S4i", "Blocking number as blacklisted in whiteDb");

                    CallBlocker.rejectCall(context, "HangUp".equals(blockMethod));

                }
            }

        }

    }

    /**
     * @param context         Needs context
     * @param blockTypeHangup Hang up the call, if false the call is muted
     *
     */

    public static void rejectCall(final Context context, boolean blockTypeHangup) {
        DebugLog.log("S4i", "Blocking,     blockTypeHangup=" + blockTypeHangup);
        CallHelper callHelper = CallHelper.getInstance(context);
        // Hanging up records the block in GDK first, then ends the call by one of two routes
        // depending on the device model.
        if (blockTypeHangup) {
            GDK gdk = CalldoradoApplication.p(context).a.h();
            gdk.f = true;
            boolean hungUp = false;
            gdk.d("preventAcIfBlocked", Boolean.TRUE, true, false);
            DebugLog.log("HAU", "ignoreCall()");
            // Models that are hung up with a headset button event
            String[] models = {"DROIDX", "P500", "LW690", "MS690", "LS670", "P509", "US670", "VM670", "P505", "VS660"};
            boolean isKeyEventModel = false;
            // The bound of 10 equals the array length; the loop stops at the first model name that
            // Build.MODEL contains.
            for (int index = 0; index < 10 && !isKeyEventModel; index++) {
                if (Build.MODEL.contains(models[index])) {
                    isKeyEventModel = true;
                }
            }
            Context helperContext = callHelper.context;
            try {
                // Getting getITelephony by reflection throws if the method does not exist, and the
                // catch then skips endCall.
                if (!isKeyEventModel) {
                    DebugLog.log("HAU", "hangUpMethod 2");
                    Class.forName(((TelephonyManager) helperContext.getSystemService("phone")).getClass().getName())
                            .getDeclaredMethod("getITelephony", (Class<?>[]) null).setAccessible(true);
                    hungUp = callHelper.endCall();
                } else {
                    // Builds a press of keycode 79 (KEYCODE_HEADSETHOOK) with flag 128
                    // (FLAG_LONG_PRESS) and a repeat count of 1, broadcast only to receivers that
                    // hold CALL_PRIVILEGED.
                    KeyEvent event = KeyEvent.changeTimeRepeat(KeyEvent.changeFlags(new KeyEvent(0, 79), 128), 0L, 1);
                    Intent intent = new Intent("android.intent.action.MEDIA_BUTTON")
                            .putExtra("android.intent.extra.KEY_EVENT", event);
                    helperContext.getApplicationContext().sendOrderedBroadcast(intent, "android.permission.CALL_PRIVILEGED");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLog.log("S4i", "determineBlockMethod()    test hangup = " + hungUp);
            // Set whether or not the hang-up worked; hungUp is only logged. This throws if
            // blockNumber has never set callStateStore.
            callStateStore.setBlocking(true);
        } else {
            // With the mute method the call is not ended and callStateStore is left unchanged.
            CalldoradoApplication.p(context).s().m(true);
            callHelper.muteCall2(true);
        }
    }


}
