// Stand-in for the ad SDK (an outside ad service that can't be had here): no network, no real ads.
package com.facebook.ads;

/**
 * Why an ad could not be had; b() is its message.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
