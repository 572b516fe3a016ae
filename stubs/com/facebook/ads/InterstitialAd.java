// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A full-screen ad: loadAd() loads one at once, isAdLoaded() tells whether one is loaded, show()
 * shows it as a plain dialog that says it is an ad. Closing that dialog tells the listener's
 * onInterstitialDismissed(), and the next one has to be loaded again.
 */
public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Counts as loaded at once and never fails, unlike the SDK, which fetches the ad over the
        // network.
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        // A plain dialog here, with no onInterstitialDisplayed call; the SDK opens its own
        // full-screen screen and reports the display to the listener.
        new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage("Interstitial ad: " + placementId)
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onInterstitialDismissed(InterstitialAd.this);
                        }
                    }
                })
                .show();
    }

    /** Lets go of the listener and of any loaded ad. */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
