/*
 * Bridges a rewarded-video ad and an interstitial ad from the apptracking ads library to a Unity
 * game, and reports each ad event as a UnitySendMessage call to the "Singletons" object.
 * initIMOAds must run first, because it creates both ads, attaches their listeners and starts the
 * first load; the show methods use those ads without a null check. A rewarded show records a
 * reward type, and the reward callback reads it to pick an extra Unity message. The close callback
 * resets that type to 0 and loads the next video. Both ads reload themselves after each close, and
 * a show call does nothing while isLoaded() is false.
 */
package com.example.trand.myapplication;

import android.app.Activity;
import android.util.Log;

import com.googe.android.apptracking.ads.InterstitialAd;
import com.googe.android.apptracking.ads.InterstitialAdListener;
import com.googe.android.apptracking.ads.RewardedVideoAd;
import com.googe.android.apptracking.ads.RewardedVideoAdListener;
import com.unity3d.player.UnityPlayer;

public class IMOAdsController {

    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Set to true by the reward callback and never cleared in this class; callers reset it through
     * setWatchFull.
     */
    private boolean isWatchFull;
    /**
     * Mirrors the last load outcome for callers of getVideoLoaded; the show methods check the ad's
     * own isLoaded() instead of this flag.
     */
    private boolean isVideoLoaded;
    /**
     * 0 adds no extra message; 1 to 4 make onRewardSuccess also send AddGold, Respawn, UnlockCar
     * or HandleVideoRewarded.
     */
    private int videoRewardType;

    public void initIMOAds(Activity _activity) {
        initVideoReward("", _activity);
        initAds("", _activity);
    }


    public void showIMORewardedVideo() {
        // Type 0 matches no case in onRewardSuccess, so a reward from this path sends only
        // OnVideoRewarded.
        showVideoReward(0);
    }

    public void showIMOInterstitial() {
        showInterstitial();
    }

    private void setVideoRewardType(int _type) {
        videoRewardType = _type;
    }

    private int getVideoRewardType() {
        return videoRewardType;
    }

    public void sendUnityMessage(final String _objectName, final String _methodName) {
        // Unity calls the method named _methodName on the GameObject named _objectName; the string
        // argument is always the same constant, so the method name alone tells the game which
        // event happened.
        UnityPlayer.UnitySendMessage(_objectName, _methodName, "message output");

    }

    public void setWatchFull(boolean _isFull) {
        isWatchFull = _isFull;

    }

    public boolean getWatchFull() {
        return isWatchFull;
    }

    public void setVideoLoaded(boolean _isLoaded) {
        isVideoLoaded = _isLoaded;
    }

    public boolean getVideoLoaded() {
        return isVideoLoaded;
    }

    public void myReloadRewardVideo(String _videoID) {
        mRewardedVideoAd.loadAd();
    }


    public void initVideoReward(String videoID, Activity activity_) {
        mRewardedVideoAd = new RewardedVideoAd(activity_);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {

            public void onRewardedAdLoaded() {
                Log.e("Adtrue-Dev", "Admob Video Loaded");
                setVideoLoaded(true);
                sendUnityMessage("Singletons", "OnVideoLoaded");
            }

            public void onRewardedAdLoadFailed() {
                Log.e("Adtrue-Dev", "Admob Failed to load Ads with ErrorCode: ");
                setVideoLoaded(false);

                sendUnityMessage("Singletons", "OnFailedToLoad");
            }

            public void onRewardedAdDisplayed() {

            }

            public void onRewardedAdClosed() {
                // Reset before reloading, so a later reward that comes without a new show call
                // sends no type-specific message.
                setVideoRewardType(0);
                Log.e("Adtrue-Dev", "Admob Video Close");
                sendUnityMessage("Singletons", "OnVideoClosed");
                mRewardedVideoAd.loadAd();
            }

            public void onRewardSuccess(int amount) {
                Log.e("Adtrue-Dev", "Admob Handle Rewarded from server");
                setWatchFull(true);
                sendUnityMessage("Singletons", "OnVideoRewarded");
                // Example: after showVideoReward(3), a reward sends OnVideoRewarded and then
                // UnlockCar.
                switch (getVideoRewardType()) {
                    case 1:
                        sendUnityMessage("Singletons", "AddGold");
                        break;
                    case 2:
                        sendUnityMessage("Singletons", "Respawn");
                        break;
                    case 3:
                        sendUnityMessage("Singletons", "UnlockCar");
                        break;
                    case 4:
                        sendUnityMessage("Singletons", "HandleVideoRewarded");
                        break;
                }
            }

        });

        mRewardedVideoAd.loadAd();
    }

    /**
     * Does the same as showVideoReward(int), but posts the check and the show to the UI thread of
     * _activity instead of running them on the calling thread.
     */
    public void showVideoReward(Activity _activity, final int _type) {
        _activity.runOnUiThread(new Runnable() {
            public void run() {
                if (mRewardedVideoAd.isLoaded()) {
                    // The type is stored only when an ad is ready, so a skipped show leaves the
                    // previous type in place.
                    setVideoRewardType(_type);
                    mRewardedVideoAd.show(10);
                }
            }
        });

    }

    public void showVideoReward(final int _type) {
        if (mRewardedVideoAd.isLoaded()) {
            setVideoRewardType(_type);
            mRewardedVideoAd.show(10);
        }
    }

    public void initAds(String idAds, Activity activity_) {
        mInterstitialAd = new InterstitialAd(activity_);

        mInterstitialAd.setInterstitialAdListener(new InterstitialAdListener() {

            public void onInterstitialAdLoaded() {
                Log.e("Adtrue-Dev", "Interstitial loaded");
                sendUnityMessage("Singletons", "HandleInterstitialLoaded");
            }

            public void onInterstitialAdLoadFailed() {
                sendUnityMessage("Singletons", "HandleIntersFailedToLoad");
            }

            public void onInterstitialAdDisplayed() {
                sendUnityMessage("Singletons", "HandleIntersOpened");
            }

            public void onInterstitialAdClosed() {
                Log.e("Adtrue-Dev", "Interstitial closed");
                sendUnityMessage("Singletons", "HandleIntersClosed");
                // Starts the next load right away, so a later showInterstitial call can find an ad
                // ready.
                mInterstitialAd.loadAd();
            }

        });

        mInterstitialAd.loadAd();
    }

    public void showInterstitial() {
        // When nothing is loaded the call does nothing, and no Unity message is sent.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
