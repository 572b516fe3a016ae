// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * The mark that tells a native ad is an ad.
 */
public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        // Only a text label here; the SDK's view is a clickable AdChoices icon.
        setText("AdChoices");
    }
}
