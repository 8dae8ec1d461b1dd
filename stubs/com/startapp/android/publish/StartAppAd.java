// Stand-in for the StartApp ad SDK, which can't be had here: only what the app calls.
// It shows nothing; it logs what it is asked to do.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd implements Ad {
    public static final String TAG = "StartApp";

    public enum AdMode { OVERLAY }

    private AdMode loaded;

    public StartAppAd(Context context) {
    }

    /**
     * Only logs splash here; the real StartApp SDK shows a splash screen.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i(TAG, "splash");
    }

    public static void showSlider(Activity activity) {
        Log.i(TAG, "slider");
    }

    public void loadAd(AdMode mode) {
        loaded = mode;
        Log.i(TAG, "interstitial loaded " + mode);
    }

    public void showAd() {
        Log.i(TAG, loaded == null ? "interstitial not loaded" : "interstitial shown " + loaded);
        loaded = null;
    }

    public void onResume() {
    }

    public void onBackPressed() {
    }
}
