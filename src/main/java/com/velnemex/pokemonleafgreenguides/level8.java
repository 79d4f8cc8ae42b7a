package com.velnemex.pokemonleafgreenguides;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Guide screen that level6's button8 opens. It shows a FAN banner on open and an AdMob popup when
 * the user leaves with back, using POPUP_Admod1 as level6 does for it. level9 and level10 are this
 * screen with their own layout and popup unit.
 */
public class level8 extends AppCompatActivity {
    private final int layout;
    private final int popupUnit;
    private AdView adView;
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    public level8() {
        this(R.layout.level8, R.string.POPUP_Admod1);
    }

    level8(int layout, int popupUnit) {
        this.layout = layout;
        this.popupUnit = popupUnit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        chayBannerFAN();
    }

    @Override
    protected void onDestroy() {
        if (adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    //FAN Banner
    protected void chayBannerFAN(){
        adView = new AdView(this,getString(R.string.FBANNER), AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                adView.destroy(); //return ad anymore when have issues
            }

            @Override
            public void onAdLoaded(Ad ad) {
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
        AdSettings.addTestDevice(getString(R.string.FANTESTDEVICEID));
        adView.loadAd();
    }

    //AdMob Pop Up Ad
    public void chayPOPUPAdAdMod(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(popupUnit));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(getString(R.string.TESTDEVICEID)).build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        chayPOPUPAdAdMod();
        finish();
    }
}
