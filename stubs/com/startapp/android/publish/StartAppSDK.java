// Stand-in for the StartApp ad SDK, which can't be had here: only what the app calls.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    /**
     * Only logs here; the real SDK initializes itself.
     */
    public static void init(Context context, String appId, String appKey, boolean returnAds) {
        Log.i(StartAppAd.TAG, "init " + appId + " returnAds=" + returnAds);
    }
}
