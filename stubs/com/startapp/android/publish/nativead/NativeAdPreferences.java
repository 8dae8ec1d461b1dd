// Stand-in for the StartApp ad SDK, which can't be had here: only what the app calls.
package com.startapp.android.publish.nativead;

public class NativeAdPreferences {
    public enum NativeAdBitmapSize {
        SIZE340X340(340, 340);

        final int width, height;

        NativeAdBitmapSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    int adsNumber = 1;
    NativeAdBitmapSize imageSize = NativeAdBitmapSize.SIZE340X340;
    boolean autoBitmapDownload;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setImageSize(NativeAdBitmapSize imageSize) {
        this.imageSize = imageSize;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }
}
