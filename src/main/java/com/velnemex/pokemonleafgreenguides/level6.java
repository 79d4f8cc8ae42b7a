/*
 * Presents the level6 guide with four buttons that lead to level7 through level10, and loads an
 * AdMob banner into admob_adview at creation. Each button first calls isConnected(). When offline,
 * it starts the target activity at once. When online, it runs a popup method whose listener starts
 * that same activity after the ad is dismissed or fails, so the user reaches the next level on
 * either path. Buttons one and three use FAN interstitials held in interstitialAd, buttons two and
 * four use AdMob interstitials held in mAdMobInterstitialAd, and each call replaces the previous
 * object in its field. Pressing back requests a FAN interstitial and then finishes.
 */
package com.velnemex.pokemonleafgreenguides;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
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

public class level6 extends AppCompatActivity implements View.OnClickListener{
    private AdView adView;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    /**
     * The buttons map to button7 through button10 in the layout, which lead to level7 through
     * level10 in that order.
     */
    Button btnADV1,btnADV2,btnADV3,btnADV4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level6);
        // The banner comes from AdMob, so the level6 layout must contain admob_adview, because
        // chayBannerAdMod looks it up and loads into it directly.
        chayBannerAdMod();
        btnADV1 = findViewById(R.id.button7);
        btnADV1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with no active network isConnected() is false, so level7 opens
                // immediately and no ad request is made.
                if (isConnected()){
                    POPUPFAN7();
                } else{
                    // Offline path: the ad is skipped and level7 starts straight from the click.
                    Intent intent = new Intent(level6.this,level7.class);
                    startActivity(intent);
                }
            }
        });

        btnADV2 = findViewById(R.id.button8);
        btnADV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected()){
                    // The second button uses AdMob rather than FAN, and its listener still opens
                    // level8 on close or on load failure.
                    POPUPADMOD8();
                } else{
                    Intent intent = new Intent(level6.this,level8.class);
                    startActivity(intent);
                }
            }
        });

        btnADV3 = findViewById(R.id.button9);
        btnADV3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected()){
                    // When online, the FAN popup for level9 handles navigation, and the intent
                    // below is only the offline path.
                    POPUPFAN9();
                } else{
                    Intent intent = new Intent(level6.this,level9.class);
                    startActivity(intent);
                }
            }
        });

        btnADV4 = findViewById(R.id.button10);
        btnADV4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected()){
                    // When online, POPUPADMOD10 on the POPUP_Admod4 unit opens level10 once its ad
                    // closes or fails to load.
                    POPUPADMOD10();
                } else{
                    Intent intent = new Intent(level6.this,level10.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Destroys only the most recent FAN interstitial, because each popup method overwrites
        // interstitialAd with a new instance.
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
    }

    //FAN Banner
    protected void chayBannerFAN(){
        // The banner unit id comes from the FBANNER string resource, in the fixed 50dp-high size.
        adView = new AdView(this,getString(R.string.FBANNER), AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                adView.destroy(); //return ad anymore when have issues
                // After a FAN load failure the AdMob banner is requested instead, so the screen
                // can still show an ad.
                chayBannerAdMod();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LinearLayout adContainer = findViewById(R.id.ad_container);
                // The FAN banner enters ad_container only after a successful load.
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

    //FAN Pop Up Ad
    public void chayPOPUPAdFAN(){
        // Back-press popup: it only shows itself and opens no activity, unlike POPUPFAN7 and
        // POPUPFAN9.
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

    //FAN Popup 7
    public void POPUPFAN7(){
        // Every call builds a fresh interstitial in the shared field, replacing the reference to
        // any earlier popup.
        interstitialAd = new InterstitialAd(this,getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A shown ad reaches the next screen through dismissal, so level7 starts only
                // after the user closes it.
                Intent intent = new Intent(level6.this,level7.class);
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // When the ad fails, the interstitial is released and level7 starts anyway, so the
                // user is not left on this screen.
                interstitialAd.destroy(); //return ad anymore when have issues
                Intent intent = new Intent(level6.this,level7.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Because the ad is shown on load, navigation waits until the ad network answers
                // with an ad or an error.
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

    //FAN POP
    public void POPUPFAN9(){
        // Follows the same flow as POPUPFAN7 with the same FPOPUP unit, but both exit paths lead
        // to level9.
        interstitialAd = new InterstitialAd(this,getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // level9 starts here after the user closes a shown ad.
                Intent intent = new Intent(level6.this,level9.class);
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy(); //return ad anymore when have issues
                Intent intent = new Intent(level6.this,level9.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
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
        // An AdMob AdView with id admob_adview must exist in the level6 layout, or loadAd would be
        // called on null.
        mAdMobAdView = findViewById(R.id.admob_adview);
        // The request lists two test devices: a literal id and the TESTDEVICEID string resource.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(getString(R.string.TESTDEVICEID)).build();
        mAdMobAdView.loadAd(adRequest);
    }

    //AdMob Pop Up Ad
    public void chayPOPUPAdAdMod(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // This popup uses the POPUP_Admod1 unit, the same one POPUPADMOD8 uses.
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod1));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(getString(R.string.TESTDEVICEID)).build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // show() runs only when isLoaded() confirms the ad is ready, and no activity is
                // opened for this popup.
                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }

    //AdMob POPUP 7
    public void POPUPADMOD7(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // POPUPADMOD7 uses the POPUP_Admod2 unit and opens level7 on close or failure, as the
        // AdMob counterpart of POPUPFAN7.
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod2));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(getString(R.string.TESTDEVICEID)).build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // For AdMob popups the next screen opens from onAdClosed, which runs after a shown
                // ad is dismissed, or from onAdFailedToLoad when no ad comes.
                Intent intent = new Intent(level6.this,level7.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A load failure skips the ad entirely and goes straight to level7.
                Intent intent = new Intent(level6.this,level7.class);
                startActivity(intent);
            }
        });
    }

    //AdMod POPUP 8
    public void POPUPADMOD8(){
        // Each AdMob popup method creates a new InterstitialAd bound to this activity and
        // reassigns mAdMobInterstitialAd, which its onAdLoaded callback reads back.
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod1));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(getString(R.string.TESTDEVICEID)).build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // level8 opens from onAdClosed, after the shown ad is closed.
                Intent intent = new Intent(level6.this,level8.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failing to load sends the user straight to level8, and errorCode is not
                // inspected.
                Intent intent = new Intent(level6.this,level8.class);
                startActivity(intent);
            }
        });
    }

    //AdMod POPUP 9
    public void POPUPADMOD9(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The POPUP_Admod3 unit backs the level9 AdMob popup.
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod3));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(getString(R.string.TESTDEVICEID)).build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // level9 opens from onAdClosed, after the shown ad is closed.
                Intent intent = new Intent(level6.this,level9.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(level6.this,level9.class);
                startActivity(intent);
            }
        });
    }

    //AdMob POPUP 10
    public void POPUPADMOD10(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod4));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(getString(R.string.TESTDEVICEID)).build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // level10 opens from onAdClosed, after the shown ad is closed.
                Intent intent = new Intent(level6.this,level10.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On load failure level10 opens immediately, and errorCode is not inspected.
                Intent intent = new Intent(level6.this,level10.class);
                startActivity(intent);
            }
        });
    }

    //Check network connection
    public boolean isConnected(){
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when there is no default network, and the null check
        // turns that into false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting() also counts a network that is still coming up. For example, a
        // phone joining Wi-Fi takes the ad path, and the failure callbacks then still open the
        // next level.
        if (netInfo != null && netInfo.isConnectedOrConnecting()){
            return true;
        }
        else
            return false;
    }

    @Override
    public void onBackPressed() {
        // The FAN popup is only requested, so finish() runs immediately without waiting for the
        // load result.
        chayPOPUPAdFAN();
        finish();
    }
}
