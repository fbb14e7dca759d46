// Stand-in for Google Mobile Ads (not served by the registry): written from the engine's calls; never fills an ad.
package com.google.ads.mediation.admob;

/** The AdMob adapter class, named as the key of a request's network extras. */
public final class AdMobAdapter {
}
