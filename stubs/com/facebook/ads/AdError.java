// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

/**
 * Why an ad could not be had; getErrorMessage() is its message.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
