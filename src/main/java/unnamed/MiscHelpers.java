/*
 * Stateless static one-liners used from many places: integer sums that include a library size
 * function, map and bundle builders, string building and joining, and thin logging wrappers around
 * several SDK loggers. Each method works only on its arguments and returns at once.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.settings.SettingsActivity;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.internal.ads.zzgtg;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzjm;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.gms.measurement.internal.zzfr;
import com.sun.xml.bind.v2.runtime.reflect.opt.Bean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class MiscHelpers {

    /**
     * Adds first and second to whatever zzA returns for value; int overflow wraps silently. The
     * other two sum helpers follow the same pattern with different library functions.
     */
    public static int sumWithAdsLibrary(int value, int first, int second) {
        return zzgtg.zzA(value) + first + second;
    }

    public static void logWithPrefix(int value, String prefix, String tag) {
        zzer.zzf(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The ints are autoboxed; if key2 equals key, the second value replaces the first.
     */
    public static void putIntPair(int value, HashMap map, String key, int value2, String key2) {
        map.put(key, value);
        map.put(key2, value2);
    }

    public static int sumWithMeasurementLibrary(int value, int first, int second) {
        return zzjm.zzA(value) + first + second;
    }

    public static int sumWithPlayBilling(int value, int first, int second) {
        return zzby.zzw(value) + first + second;
    }

    /**
     * Multiplies before dividing so the integer division loses less. For example 7, 3, 2, 1 gives
     * 21 / 2 = 10, plus 1 = 11. b of 0 throws ArithmeticException, and a large product can
     * overflow.
     */
    public static int scaleAndOffset(int numerator, int a, int b, int c) {
        return numerator * a / b + c;
    }

    /**
     * hashCode may be negative and the product wraps on overflow; a null string throws
     * NullPointerException.
     */
    public static int hashTimes(String s, int offset, int multiplier) {
        return (s.hashCode() + offset) * multiplier;
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Logs the message and cause, then returns a new empty RemoteException for the caller to
     * throw; the cause is not attached to it.
     */
    public static RemoteException logToRemoteException(String message, Throwable throwable) {
        zzcat.zzh(message, throwable);
        return new RemoteException();
    }

    /**
     * TimeUnit converts to milliseconds first, for example 2 SECONDS becomes 2000; the conversion
     * saturates at Long.MAX_VALUE instead of overflowing.
     */
    public static com.applovin.impl.sdk.c.b createDurationEntry(long duration, String key, TimeUnit unit) {
        return com.applovin.impl.sdk.c.b.d(key, unit.toMillis(duration));
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not touch it after this call.
        parcel.recycle();
        return wrapper;
    }

    /**
     * Both entries use Integer keys; if key1 equals key2, value2 replaces value1. The boxed key1
     * is returned.
     */
    public static Integer putIntegerEntry(HashMap map, Integer key2, String value1, int key1, String value2) {
        map.put(key2, value1);
        Integer key = Integer.valueOf(key1);
        map.put(key, value2);
        return key;
    }

    /**
     * zzh runs with the enum name, index and list before the lookup; position is not checked here,
     * so a bad value throws IndexOutOfBoundsException.
     */
    public static Object getListItem(zzbl enumValue, int index, List list, int position) {
        zzh.zzh(enumValue.name(), index, list);
        return list.get(position);
    }

    /**
     * For example x 3, y 4, prefix "row", separator "x" gives "row3x4".
     */
    public static String buildIndexedString(int x, int y, String prefix, String separator) {
        return new StringBuilder(prefix).append(x).append(separator).append(y).toString();
    }

    public static String appendBundleInfo(com.applovin.impl.mediation.g adapter, StringBuilder sb, String separator, Bundle bundle) {
        sb.append(com.applovin.impl.mediation.g.d(adapter));
        sb.append(separator);
        sb.append(bundle);
        return sb.toString();
    }

    /**
     * A null message is appended as the word null; the builder keeps the appended text.
     */
    public static String appendExceptionMessage(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String appendWithChar(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLocalizedMessage(Throwable throwable, StringBuilder builder) {
        builder.append(throwable.getLocalizedMessage());
        return builder.toString();
    }

    /**
     * Places a comma only between elements, for example ["a", "b", "c"] gives "a,b,c" and an empty
     * list gives "". Each element is cast to CharSequence, so other types throw
     * ClassCastException.
     */
    public static String joinWithComma(List list) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            while (true) {
                sb.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                sb.append((CharSequence) ",");
            }
        }
        return sb.toString();
    }

    public static StringBuilder startBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * getClass() throws NullPointerException when bean is null; otherwise the exception is
     * returned, not thrown.
     */
    public static UnsupportedOperationException unsupported(Bean bean) {
        bean.getClass();
        return new UnsupportedOperationException();
    }

    /**
     * Returns a mutable HashMap, unlike Collections.singletonMap.
     */
    public static HashMap singletonMap(String key1, String value1) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        return map;
    }

    public static void logExoplayerMessage(int code, String prefix, String tag) {
        com.applovin.exoplayer2.l.q.h(tag, new StringBuilder(prefix).append(code).toString());
    }

    public static void storeIntPairs(int val1, HashMap map, String key1, int val2, String key2) {
        map.put(key1, val1);
        map.put(key2, val2);
    }

    public static void applyThemeTextColor(SettingsActivity activity, TextView textView) {
        textView.setTextColor(CalldoradoApplication.p(activity).f().g());
    }

    public static void logFirebaseEvent(zzfr measurement, String message) {
        measurement.zzay().zzj().zza(message);
    }

    public static void logMessageViaLogger(String prefix, String suffix, com.applovin.impl.sdk.x logger, String tag) {
        logger.f(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logSimpleMessage(String prefix, String suffix, String tag) {
        com.applovin.exoplayer2.l.q.h(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * The flag is appended as true or false and the whole builder content is logged; the builder
     * keeps the added text.
     */
    public static void logBuilderFlag(StringBuilder builder, boolean flag, String tag) {
        builder.append(flag);
        String string = builder.toString();
        DebugLog.debug(tag, string);
    }
}
