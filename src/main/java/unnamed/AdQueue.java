/*
 * Keeps a capped, sorted list of AdResultSet entries and hands them out one at a time, remembering
 * the last one given out. addAd first drops entries whose b(context) is true. It then either
 * appends the new entry or, once maxSize is reached, swaps it for an existing one, and finally
 * sorts the list by the entries' own ordering. consumeAd returns the cached entry again when it
 * was handed out less than 10 seconds ago or when the queue has nothing usable. Otherwise it pops
 * the head and skips any head whose b(context) is true. applyConfigs sets the cap that later addAd
 * calls use.
 */
package unnamed;

import android.content.Context;

import com.calldorado.ad.AdResultSet;
import com.calldorado.configs.Configs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * This is a raw ArrayList, and each element is cast to AdResultSet when read, so adding any other
 * type makes consumeAd and addAd throw ClassCastException.
 */
public class AdQueue extends ArrayList {

    private final String TAG = "Tg7";
    /**
     * True only when the last consumeAd call returned cachedAd again instead of a fresh head;
     * every return path of consumeAd sets it.
     */
    public boolean reused;
    /**
     * The cap that addAd checks; it defaults to 2, and applyConfigs sets it to 1, 2 or 99.
     */
    public int maxSize;
    /**
     * Set only when a fresh head is handed out, not on reuse, so the 10-second window counts from
     * the last fresh consume; starting at 0 keeps the first call outside that window.
     */
    public long lastConsumeTime;
    /**
     * The last entry handed out from the queue; consumeAd calls its a.a() just before replacing
     * it.
     */
    public AdResultSet cachedAd;

    public AdQueue() {
        this.maxSize = 2;
        this.lastConsumeTime = 0L;
        this.cachedAd = null;
    }

    public final AdResultSet consumeAd(Context context) {
        this.reused = false;
        long currentTimeMillis = System.currentTimeMillis();
        DebugLog.e(TAG, "CAXX: currentTime = " + currentTimeMillis);
        DebugLog.e(TAG, "CAXX: lastConsumeAdTimeLng = " + this.lastConsumeTime);
        // An ad consumed within the last 10 seconds is handed out again
        if (currentTimeMillis - this.lastConsumeTime < 10000) {
            // Example: a lastConsumeTime of 1000 and a current time of 9000 give 8000 < 10000, so
            // a cachedAd whose a.c() is true is returned without touching the queue.
            if (this.cachedAd != null && this.cachedAd.a != null && this.cachedAd.a.c()) {
                DebugLog.e(TAG, "CAXX: reuse ad consumed within the last 10 seconds");
                DebugLog.e(TAG, "CAXX: adkey = " + this.cachedAd.c() + ", adid = " + this.cachedAd.d);
                this.reused = true;
                return this.cachedAd;
            }
        }
        // With an empty queue the cached entry is the only candidate, and unlike on the 10-second
        // path it must also have b(context) false.
        if (super.isEmpty()) {
            if (this.cachedAd == null) {
                DebugLog.e(TAG, "CAXX: no ads in queue and no recent, returning null");
                this.reused = false;
                return null;
            }
            if (this.cachedAd.b(context) || this.cachedAd.a == null || !this.cachedAd.a.c()) {
                DebugLog.e(TAG, "CAXX: no ads in queue and recent expired, returning null");
                this.reused = false;
                return null;
            }
            DebugLog.e(TAG, "CAXX: reuse ad previously consumed because not expired");
            DebugLog.e(TAG, "CAXX: adkey = " + this.cachedAd.c() + ", adid = " + this.cachedAd.d);
            this.reused = true;
            return this.cachedAd;
        }
        AdResultSet queuedAd = (AdResultSet) get(0);
        // A null head is not removed, so it stays first, and later calls end in this branch or the
        // next one until the list changes.
        if (queuedAd == null && this.cachedAd != null && this.cachedAd.a != null && this.cachedAd.a.c()) {
            if (this.cachedAd.b(context)) {
                DebugLog.e(TAG, "CAXX: ad in queue was null and recent expired, returning null");
                this.reused = false;
                return null;
            }
            DebugLog.e(TAG, "CAXX: ad in queue was null, reusing recent ad");
            DebugLog.e(TAG, "CAXX: adkey = " + this.cachedAd.c() + ", adid = " + this.cachedAd.d);
            this.reused = true;
            return this.cachedAd;
        }
        if (queuedAd == null) {
            DebugLog.e(TAG, "CAXX: no ads in queue and no recent, returning null");
            this.reused = false;
            return null;
        }
        // The head is removed before its expiry check, so an expired head is dropped and the
        // next entry is tried.
        remove(0);
        // The recursion goes one level deeper for each leading entry dropped this way, and it ends
        // once a head passes or the list runs out.
        if (queuedAd.b(context)) {
            DebugLog.e(TAG, "CAXX: first ad in queue expired. trying next");
            this.reused = false;
            return consumeAd(context);
        }
        DebugLog.e(TAG, "CAXX: first ad in queue valid :-)");
        this.lastConsumeTime = System.currentTimeMillis();
        if (this.cachedAd != null) {
            DebugLog.e(TAG, "CAXX: destroying cached ad.");
            // The catch also absorbs a NullPointerException when the cached entry's a is null, so
            // a failed release never stops the swap below.
            try {
                this.cachedAd.a.a();
            } catch (Exception e) {
            }
        }
        this.cachedAd = queuedAd;
        DebugLog.e(TAG, "CAXX: adkey = " + queuedAd.c() + ", adtimestamp = " + queuedAd.d);
        this.reused = false;
        return queuedAd;
    }

    public final void addAd(Context context, AdResultSet adResultSet) {
        if (adResultSet == null) {
            return;
        }
        // In an empty list the entry goes straight in, with no b(context) check and no sort.
        if (super.isEmpty()) {
            add(adResultSet);
        } else {
            // Entries are gathered into a separate list and removed afterwards, because removing
            // them inside the iterator loop would throw ConcurrentModificationException.
            AdQueue expiredAds = new AdQueue();
            Iterator iterator = iterator();
            while (iterator.hasNext()) {
                AdResultSet queuedAd = (AdResultSet) iterator.next();
                if (queuedAd.b(context)) {
                    expiredAds.add(queuedAd);
                }
            }
            DebugLog.e(TAG, "removed expired ads=" + expiredAds.size());
            removeAll(expiredAds);
            boolean replaced = false;
            // A replacement keeps the size unchanged, so a list that is already above a lower cap
            // set by applyConfigs is not trimmed.
            if (super.size() >= this.maxSize) {
                AdQueue replaceableAds = new AdQueue();
                Iterator replaceIterator = iterator();
                while (replaceIterator.hasNext()) {
                    AdResultSet queuedAd = (AdResultSet) replaceIterator.next();
                    // First choice is the earliest entry whose b field is false, and the break
                    // means only one entry is swapped out.
                    if (!queuedAd.b) {
                        replaceableAds.add(queuedAd);
                        replaced = true;
                        break;
                    }
                }
                if (replaced) {
                    removeAll(replaceableAds);
                    add(adResultSet);
                }
                if (!replaced) {
                    // This fallback runs when every entry has b true. The loop keeps overwriting
                    // replaceIndex, so it ends on the last index whose c is not below the new
                    // entry's c. Example: c values [5, 3] and a new c of 4 give index 0, so the
                    // entry with 5 is replaced. If no c is at least 4, nothing is replaced and the
                    // new entry is dropped.
                    int replaceIndex = -1;
                    for (int index = 0; index < size(); index++) {
                        if (adResultSet.c <= ((AdResultSet) get(index)).c) {
                            replaceIndex = index;
                        }
                    }
                    if (replaceIndex != -1) {
                        remove(replaceIndex);
                        add(adResultSet);
                    }
                }
            } else {
                add(adResultSet);
            }
            // Collections.sort needs AdResultSet to be Comparable and throws ClassCastException
            // otherwise; the order comes from its compareTo.
            Collections.sort(this);
        }
    }

    /**
     * Maps configs.b().h to a cap: 0 gives 1, 1 gives 2, and any other value gives 99. Entries
     * already queued are left untouched.
     */
    public final void applyConfigs(Configs configs) {
        int h = configs.b().h;
        if (h == 0) {
            this.maxSize = 1;
        } else if (h == 1) {
            this.maxSize = 2;
        } else {
            this.maxSize = 99;
        }
    }

    /**
     * Returns true at the first entry with b set, a() true and a non-null a whose c() is true; an
     * empty list gives false.
     */
    public final boolean hasPlayableAd() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            AdResultSet adResultSet = (AdResultSet) iterator.next();
            if (adResultSet.b && adResultSet.a()) {
                if (adResultSet.a != null && adResultSet.a.c()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true at the first entry with b false, or with a non-null a whose c() is false. An
     * entry with b true and a null a does not count, and an empty list gives false.
     */
    public final boolean containsNoFillResults() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            AdResultSet adResultSet = (AdResultSet) iterator.next();
            if (!adResultSet.b || (adResultSet.a != null && !adResultSet.a.c())) {
                DebugLog.e(TAG, "containsNoFillResults: AD IS VALID = " + (adResultSet.a != null && adResultSet.a.c()));
                return true;
            }
        }
        return false;
    }
}
