/*
 * Keeps one shared interstitial: each setCurrentActivity call replaces it with a new ad tied to
 * that activity and starts loading it, and showInterstitial shows the ad only if it has loaded.
 */
package com.mivizo.sunrise.wallPapers;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Keeps an interstitial for the current activity and shows it, when ready, before another screen.
 */
public class AppLovinManager {
    private static AppLovinManager instance;
    private MaxInterstitialAd interstitialAd;

    public static AppLovinManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinManager();
        }
        return instance;
    }

    public void setCurrentActivity(Activity activity, Context context) {
        interstitialAd = new MaxInterstitialAd("sun_interstitial", activity);
        interstitialAd.loadAd();
    }

    /**
     * Needs an earlier setCurrentActivity, because interstitialAd starts null; next always runs,
     * whether an ad was shown or not.
     */
    void showInterstitial(Runnable next) {
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
        next.run();
    }
}
