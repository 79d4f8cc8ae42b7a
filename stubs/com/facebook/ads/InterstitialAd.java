/* Stand-in for the FAN ad service's SDK (com.facebook.ads), which is not rebuilt here: see README.md. */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** A popup: show() reports it displayed and then dismissed, as a user who closes it at once. */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            loaded = network != null && network.isConnected();
            Log.i("FAN", "popup " + placementId + (loaded ? " loaded" : " failed"));
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }

    /**
     * show() displays nothing: it logs, then calls displayed and dismissed at once. The real SDK
     * shows a full-screen ad that stays until the user closes it.
     */
    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        Log.i("FAN", "popup " + placementId + " shown");
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
