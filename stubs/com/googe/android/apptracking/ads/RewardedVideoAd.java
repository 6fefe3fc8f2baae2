// Stand-in for an ad SDK (com.googe.android.apptracking.ads), which is not available here.
package com.googe.android.apptracking.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdNetwork;

public class RewardedVideoAd {
    private final Activity activity;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Activity activity) {
        this.activity = activity;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdNetwork.answer(activity, () -> {
            loaded = true;
            listener.onRewardedAdLoaded();
        }, () -> listener.onRewardedAdLoadFailed());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(int amount) {
        if (loaded) {
            loaded = false;
            listener.onRewardedAdDisplayed();
            listener.onRewardSuccess(amount);
            listener.onRewardedAdClosed();
        }
    }
}
