// Stand-in for the ad SDK (an outside ad service that can't be had here): no network, no real ads.
package com.facebook.ads;

/**
 * Told about an ad: a() when it has loaded, onError() when it failed; b() and c() are never called
 * by the stand-in.
 */
public interface AdListener {

    void a(Ad ad);

    void onError(Ad ad, AdError error);

    void b(Ad ad);

    void c(Ad ad);
}
