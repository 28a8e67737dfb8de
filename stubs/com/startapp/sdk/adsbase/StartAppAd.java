/*
 * Stand-in for the StartApp SDK's interstitial ad: it logs what the app asks of it and shows no
 * ad. See StartAppSDK.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        Log.i("StartAppAd", "loadAd");
    }

    public boolean showAd() {
        Log.i("StartAppAd", "showAd");
        // Shows nothing and always returns false; the SDK's showAd displays a loaded interstitial.
        return false;
    }
}
