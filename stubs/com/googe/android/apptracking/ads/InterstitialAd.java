// Stand-in for an ad SDK (com.googe.android.apptracking.ads), which is not available here.
package com.googe.android.apptracking.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdNetwork;

public class InterstitialAd {
    private final Activity activity;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdNetwork.answer(activity, () -> {
            loaded = true;
            listener.onInterstitialAdLoaded();
        }, () -> listener.onInterstitialAdLoadFailed());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialAdDisplayed();
            listener.onInterstitialAdClosed();
        }
    }
}
