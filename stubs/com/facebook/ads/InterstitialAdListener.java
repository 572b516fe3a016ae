// Stand-in for the ad SDK (an outside ad service that can't be had here): no network, no real ads.
package com.facebook.ads;

/**
 * An AdListener that is also told, through e(), that a shown interstitial was closed; d() is never
 * called by the stand-in.
 */
public interface InterstitialAdListener extends AdListener {

    void d(Ad ad);

    void e(Ad ad);
}
