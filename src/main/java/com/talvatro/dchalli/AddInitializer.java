package com.talvatro.dchalli;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app's one interstitial ad. It is set up once with a Context at the app's start, by the
 * launcher.
 */
public class AddInitializer {

    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final AddInitializer INSTANCE = new AddInitializer();

    InterstitialAd mInterstitialAd;

    private AddInitializer() {
    }

    public static AddInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(AD_UNIT_ID);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public InterstitialAd getAddUnit() {
        return mInterstitialAd;
    }

    /**
     * Shows the ad when one is loaded, and otherwise starts loading the next one.
     */
    public void startAdd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
