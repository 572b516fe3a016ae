// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner slot: a plain strip that says it is an ad. loadAd() loads it, at once and offline.
 */
public class AdView extends TextView implements Ad {

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Ad: " + placementId);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#FFE082"));
        setTextColor(Color.BLACK);
        setMinimumHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Reports success at once, in this call, and never onError; the SDK fetches over the
        // network and calls back later.
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /** Lets go of the listener. */
    public void destroy() {
        listener = null;
    }
}
