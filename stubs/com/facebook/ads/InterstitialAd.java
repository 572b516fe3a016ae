// Stand-in for the ad SDK (an outside ad service that can't be had here): no network, no real ads.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A full-screen ad: a() loads one at once, b() tells whether one is loaded, c() shows it as a plain
 * dialog that says it is an ad. Closing that dialog tells the listener's e(), and the next one has
 * to be loaded again.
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

    public void a() {
        loaded = true;
        if (listener != null) {
            listener.a(this);
        }
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        loaded = false;
        new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage("Interstitial ad: " + placementId)
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null) {
                            listener.e(InterstitialAd.this);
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
