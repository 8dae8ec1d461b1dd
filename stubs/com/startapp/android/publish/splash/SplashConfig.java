// Stand-in for the StartApp ad SDK, which can't be had here: only what the app calls.
package com.startapp.android.publish.splash;

public class SplashConfig {
    public enum Theme { GLOOMY }

    /**
     * Theme ignored here; the SDK applies it.
     */
    public SplashConfig setTheme(Theme theme) {
        return this;
    }
}
