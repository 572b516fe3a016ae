// Stand-in for the ad SDK (an outside ad service that can't run here): no network, no real ads.
package com.facebook.ads;

/**
 * An ad that a listener is told about.
 */
public interface Ad {
}
