// Stand-in for the StartApp ad SDK, which can't be had here: only what the app calls.
package com.startapp.android.publish;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
