/*
 * Shows the level7 guide layout and requests a FAN banner on the FBANNER unit when created. The
 * banner is added to ad_container only on a successful load, and it is destroyed on error or in
 * onDestroy. FAN ads are held in adView and interstitialAd, and AdMob ads in mAdMobAdView and
 * mAdMobInterstitialAd, each filled only by its own loader method. Pressing back requests an AdMob
 * interstitial on the POPUP_Admod2 unit, which shows itself once loaded, then finishes.
 */
package com.velnemex.pokemonleafgreenguides;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class level7 extends AppCompatActivity implements View.OnClickListener{
    private AdView adView;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level7);
        chayBannerFAN();
    }

    @Override
    protected void onDestroy() {
        // The null check guards destroy() for the case where no banner was created.
        if (adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
    }

    //FAN Banner
    protected void chayBannerFAN(){
        adView = new AdView(this,getString(R.string.FBANNER), AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Nothing replaces a failed banner, so ad_container stays empty.
                adView.destroy(); //return ad anymore when have issues
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Attaching the view only after onAdLoaded keeps an empty banner out of the
                // layout.
                LinearLayout adContainer = findViewById(R.id.ad_container);
                adContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The test device id is registered before loadAd() so it applies to this request.
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        adView.loadAd();
    }

    //FAN Pop Up Ad
    public void chayPOPUPAdFAN(){
        // Each call replaces interstitialAd with a new instance, which is the one onClick later
        // destroys.
        interstitialAd = new InterstitialAd(this,getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy(); //return ad anymore when have issues
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The popup shows itself as soon as it loads.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        interstitialAd.loadAd();
    }


    //AdMod Banner
    protected void chayBannerAdMod(){
        mAdMobAdView = findViewById(R.id.admob_adview);
        // Two test devices go into the request: a literal id and the TESTDEVICEID string resource.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(getString(R.string.TESTDEVICEID)).build();
        mAdMobAdView.loadAd(adRequest);
    }

    //AdMob Pop Up Ad
    public void chayPOPUPAdAdMod(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod2));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(getString(R.string.TESTDEVICEID)).build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // isLoaded() confirms the ad is ready before show() runs.
                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The request is asynchronous, so finish() closes the screen without waiting for the load
        // result.
        chayPOPUPAdAdMod();
        finish();
    }
}
