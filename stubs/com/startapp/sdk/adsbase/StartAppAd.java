// Stand-in for the StartApp ad SDK, which no registry here serves: it shows no ad.
package com.startapp.sdk.adsbase;

import android.app.Activity;

public class StartAppAd {
    /**
     * Does nothing in this stub, unlike StartApp, which may show an ad here.
     */
    public static void onBackPressed(Activity activity) {
    }
}
