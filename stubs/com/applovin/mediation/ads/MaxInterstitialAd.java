// Stand-in for the AppLovin SDK's interstitial, which no registry here serves: no ad is ever ready.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }

    /**
     * Always false in this stub, unlike the AppLovin SDK, where it turns true once loadAd has
     * fetched an ad.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
