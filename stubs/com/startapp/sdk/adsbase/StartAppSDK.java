/*
 * Stand-in for the StartApp ad SDK, an ad service that no registry here serves. It keeps the
 * members the app calls so that the app's code runs; it contacts no server and shows no ad.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void initParams(Context context, String appId) {
        // Only logs the app id; the SDK's initParams initializes the SDK with it.
        Log.i("StartAppSDK", "initParams " + appId);
    }
}
