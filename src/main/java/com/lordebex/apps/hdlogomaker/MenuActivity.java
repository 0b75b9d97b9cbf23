/*
 * Shows the main menu: two image buttons, one opening the logo designer and one opening the
 * gallery in show mode, with ads around them. onCreate hides the title bar, shows a StartApp
 * splash, initialises that SDK and inflates the layout. It then creates the StartApp ad object, a
 * Google Mobile Ads interstitial and a banner before wiring the buttons. While a network is
 * reported, each button press first shows a StartApp ad and navigates only from its hidden or
 * not-displayed callback. Offline it navigates at once. onPause, onResume and onBackPressed all
 * forward to the same StartAppAd object, so initAds must run in onCreate before any of them.
 */
package com.lordebex.apps.hdlogomaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lordebex.apps.hdlogomaker.gallery.Action;
import com.lordebex.apps.hdlogomaker.gallery.MyGallery;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Silences deprecation warnings across the class, such as those for NetworkInfo in isOnline.
 */
@SuppressWarnings("deprecation")
public class MenuActivity extends Activity implements OnClickListener {
    //Declaring the instance of the ImageView
    ImageView startWorkBtn, collectionBtn;

    //Declaring the AdView.
    private AdView adview;

    /**
     * Loaded in onCreate, and reloaded by its listener each time it closes, so a fresh ad is
     * requested after every close.
     */
    private InterstitialAd interstitialAd;

    //Declaring the instance of StartApp
    private StartAppAd startAppAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hiding the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.OCEAN)
        );

        //Initializing the StartApp SDK
        StartAppSDK.init(this, getString(R.string.accountID), getString(R.string.appID));

        // requestWindowFeature above must come before this call, because the platform rejects
        // window feature requests once content has been added.
        setContentView(R.layout.activity_menu);

        // Creates startAppAd here because onClick, onPause, onResume and onBackPressed all
        // dereference it; the activity's onResume runs after onCreate, so the field is set by
        // then.
        initAds();

        // The interstitial gets its ad unit id before the first loadAd in requestNewInterstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adMobInter));
        // Create ad request.
        requestNewInterstitial();

        // Set after the first request, so reloading begins with the first close; every close then
        // triggers a new load.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                requestNewInterstitial();
            }
        });
        // The container whose visibility follows isOnline below; the banner itself is added to
        // adLayout and loaded whether or not the device is online.
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.AddRelativeLayout);

        // Create an ad.
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
        // Built in code, and its size and unit id are set before loadAd, which the ads library
        // requires.
        adview = new AdView(MenuActivity.this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.adMobId));
        adLayout.addView(adview);
        // Start loading the ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);


        // Checked only once, at creation, so the container keeps the visibility chosen here even
        // if the network changes later. Example: with no active network, netInfo is null, isOnline
        // returns false and the container becomes GONE.
        if (isOnline()) {
            //displaying banner
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        // Buttons are wired last, after the layout that holds them has been set.
        initializeView();
    }

    /**
     * Both buttons share this activity as their listener, so onClick tells them apart by view id.
     */
    private void initializeView() {
        //Getting the instance of the ImageView
        startWorkBtn = (ImageView) findViewById(R.id.startWorkBtn);
        collectionBtn = (ImageView) findViewById(R.id.collectionBtn);

        startWorkBtn.setOnClickListener(this);
        collectionBtn.setOnClickListener(this);
    }

    /**
     * Online, the StartApp ad is shown first and navigation waits for it to be hidden, or goes on
     * at once if it is not displayed; offline, navigation is immediate.
     */
    @Override
    public void onClick(View view) {
        // Ids other than the two buttons match no case and do nothing.
        switch (view.getId()) {
            case R.id.startWorkBtn:
                // isOnline is checked again at press time, so the ad path follows the current
                // network, not the state seen in onCreate.
                if (isOnline()) {

                    // adHidden starts LogoDesigner, and adNotDisplayed hands on to it.
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            startActivity(new Intent(getApplicationContext(), LogoDesigner.class));
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            adHidden(ad);
                        }
                    });
                } else {
                    // Offline, no ad is attempted and the designer opens straight away.
                    startActivity(new Intent(getApplicationContext(), LogoDesigner.class));
                }
                break;

            case R.id.collectionBtn:
                if (isOnline()) {
                    // As with startWorkBtn, MyGallery opens from adHidden.
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Intent galleryIntent = new Intent(getApplicationContext(), MyGallery.class);
                            galleryIntent.setAction(Action.ACTION_SHOW);
                            startActivity(galleryIntent);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            adHidden(ad);
                        }
                    });
                } else {
                    // The offline path builds the same ACTION_SHOW intent as adHidden above,
                    // without waiting for an ad.
                    Intent galleryIntent = new Intent(getApplicationContext(), MyGallery.class);
                    galleryIntent.setAction(Action.ACTION_SHOW);
                    startActivity(galleryIntent);
                }
                break;
        }

    }

    /**
     * Each call builds a fresh default request and starts loading it into the single interstitial;
     * called once from onCreate and again after every close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }

    private void initAds() {
        // Created with this activity and resumed at once, ahead of the activity's own onResume,
        // which resumes it again.
        startAppAd = new StartAppAd(this);
        startAppAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause so the StartApp object follows the activity's lifecycle; onResume
        // below mirrors it.
        startAppAd.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, while the activity is not yet finishing.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    /**
     * True when an active network exists and is connected or still connecting, so a network in the
     * middle of connecting counts as online. With no active network, getActiveNetworkInfo returns
     * null and the method returns false.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
