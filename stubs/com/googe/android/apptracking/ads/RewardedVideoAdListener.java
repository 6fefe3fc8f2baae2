// Stand-in for an ad SDK (com.googe.android.apptracking.ads), which is not available here.
package com.googe.android.apptracking.ads;

public interface RewardedVideoAdListener {
    void onRewardedAdLoaded();

    void onRewardedAdLoadFailed();

    void onRewardedAdDisplayed();

    void onRewardedAdClosed();

    void onRewardSuccess(int amount);
}
