/* Stand-in for the FAN ad service's SDK (com.facebook.ads), which is not rebuilt here: see README.md. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** A banner: blank until loaded, then a solid box of the banner's height. */
public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This load only checks the device's connectivity on the next main-looper turn and reports
     * loaded or failed, unlike the real SDK, which requests an ad from the FAN servers.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                Log.i("FAN", "banner " + placementId + " loaded");
                setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
                setBackgroundColor(Color.rgb(66, 103, 178));
                listener.onAdLoaded(this);
            } else {
                Log.i("FAN", "banner " + placementId + " failed");
                listener.onError(this, new AdError());
            }
        });
    }

    public void destroy() {
        destroyed = true;
        Log.i("FAN", "banner " + placementId + " destroyed");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
