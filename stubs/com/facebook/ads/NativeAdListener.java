// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

/**
 * An AdListener for native ads; onMediaDownloaded() is never called by the stand-in.
 */
public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
