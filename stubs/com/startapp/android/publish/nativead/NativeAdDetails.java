// Stand-in for the StartApp ad SDK, which can't be had here: only what the app calls.
// Each ad is a plain title and a one-colour placeholder bitmap.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.startapp.android.publish.StartAppAd;

public class NativeAdDetails {
    private final String title;
    private final Bitmap image;

    NativeAdDetails(String title, Bitmap image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    /**
     * Only logs here; the real SDK reports the impression to its servers.
     */
    public void sendImpression(Context context) {
        Log.i(StartAppAd.TAG, "impression " + title);
    }

    public void sendClick(Context context) {
        Log.i(StartAppAd.TAG, "click " + title);
    }
}
