// Stand-in for the Appnext SDK (not served by the registry): written from the engine's calls; never fills an ad.
package com.appnext.nativeads;

public class NativeAdRequest {
}
