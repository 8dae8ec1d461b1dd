// Stand-in for the StartApp ad SDK, which can't be had here: only what the app calls.
// loadAd delivers, on the main thread, as many placeholder ads as the preferences ask for.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class StartAppNativeAd implements Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<NativeAdDetails>();

    public StartAppNativeAd(Context context) {
    }

    /**
     * Makes placeholder ads locally and always reports success; the real SDK fetches ads over the
     * network and can call onFailedToReceiveAd.
     */
    public void loadAd(final NativeAdPreferences prefs, final AdEventListener listener) {
        Log.i(StartAppAd.TAG, "native ad load " + prefs.adsNumber);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ads.clear();
                for (int i = 1; i <= prefs.adsNumber; i++) {
                    Bitmap image = null;
                    if (prefs.autoBitmapDownload) {
                        image = Bitmap.createBitmap(prefs.imageSize.width, prefs.imageSize.height, Bitmap.Config.ARGB_8888);
                        image.eraseColor(Color.rgb(0x2E, 0x7D, 0x32));
                    }
                    ads.add(new NativeAdDetails("Free App " + i, image));
                }
                listener.onReceiveAd(StartAppNativeAd.this);
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }
}
