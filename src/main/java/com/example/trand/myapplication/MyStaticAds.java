/*
 * Keeps one rewarded video ad for the whole process in static fields. initVideoReward must run
 * before reLoadVideo, because reLoadVideo calls mRewardedVideoAd, which stays null until then.
 */
package com.example.trand.myapplication;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Holds the rewarded video that MainActivity listens to, and whether one is loaded.
 */
public class MyStaticAds {
    public static RewardedVideoAd mRewardedVideoAd;
    /**
     * Nothing in this class writes the flag: it starts false, and code outside this class sets it.
     */
    public static boolean isRewardedVideoLoaded = false;

    public static void initVideoReward(Activity activity) {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        reLoadVideo();
    }

    public static void reLoadVideo() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_VIDEO_AD_UNIT_ID",
                new PublisherAdRequest.Builder().build());
    }
}
