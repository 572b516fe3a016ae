// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

/**
 * An AdListener that is also told, through onInterstitialDismissed(), that a shown interstitial was
 * closed; onInterstitialDisplayed() is never called by the stand-in.
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
