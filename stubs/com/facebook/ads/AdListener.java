// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

/**
 * Told about an ad: onAdLoaded() when it has loaded, onError() when it failed; onAdClicked() and
 * onLoggingImpression() are never called by the stand-in.
 */
public interface AdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
