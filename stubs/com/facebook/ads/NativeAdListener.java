// Stand-in for the ad SDK (an outside ad service that can't be had here): no network, no real ads.
package com.facebook.ads;

/**
 * An AdListener for native ads; d() is never called by the stand-in.
 */
public interface NativeAdListener extends AdListener {

    void d(Ad ad);
}
