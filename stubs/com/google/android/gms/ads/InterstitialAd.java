/* Stand-in for the Google Mobile Ads service's SDK (com.google.android.gms.ads), which is not rebuilt here: see README.md. */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** A popup: show() reports it closed, as a user who closes it at once. A failed load reports a network error. */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            loaded = network != null && network.isConnected();
            Log.i("AdMob", "popup " + adUnitId + (loaded ? " loaded" : " failed"));
            if (loaded && listener != null) {
                listener.onAdLoaded();
            } else if (listener != null) {
                listener.onAdFailedToLoad(2);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("AdMob", "popup " + adUnitId + " shown");
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
