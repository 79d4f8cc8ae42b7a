/* Stand-in for the Google Mobile Ads service's SDK (com.google.android.gms.ads), which is not rebuilt here: see README.md. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
