// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A native ad: loadAd() loads it at once; its texts are plain labels that say it is an ad.
 */
public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Loads at once and never fails; the SDK fetches the ad and its texts over the network.
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /** The title: the advertiser's name. */
    public String getAdvertiserName() {
        return "Ad: " + placementId;
    }

    /** The body. */
    public String getAdBodyText() {
        return "An ad is shown here.";
    }

    /** The call to action. */
    public String getAdCallToAction() {
        return "Open";
    }

    /** The social context. */
    public String getAdSocialContext() {
        return "Ad slot";
    }

    /** The sponsored label. */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Clicks on the ad open nothing here, since there is no ad service. */
    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickableViews) {
    }

    /** Lets go of the listener. */
    public void destroy() {
        listener = null;
    }
}
