// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A native ad's icon slot: the same plain box as MediaView.
 */
public class AdIconView extends MediaView {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
