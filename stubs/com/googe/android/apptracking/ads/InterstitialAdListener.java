// Stand-in for an ad SDK (com.googe.android.apptracking.ads), which is not available here.
package com.googe.android.apptracking.ads;

public interface InterstitialAdListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFailed();

    void onInterstitialAdDisplayed();

    void onInterstitialAdClosed();
}
