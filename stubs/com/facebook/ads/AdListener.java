/* Stand-in for the FAN ad service's SDK (com.facebook.ads), which is not rebuilt here: see README.md. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
