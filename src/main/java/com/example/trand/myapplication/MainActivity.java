/*
 * Starts the app's ads. It sets up a rewarded video through MyStaticAds and receives that video's
 * callbacks itself, then hands itself to IMOPUtilis to run the consent check that leads to the
 * interstitial and the banner. The callbacks keep MyStaticAds.isRewardedVideoLoaded in step with
 * load results and request the next video after each close.
 */
package com.example.trand.myapplication;

import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {
    private Context mContext;
    private PublisherInterstitialAd interstitialAd;
    private PublisherAdRequest adRequestFull;
    private RewardedVideoAd mRewardedVideoAd;
    private AdView mAdView;

    private String rewardID = "ca-app-pub-";
    public IMOPUtilis imopUtilis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        MultiDex.install(this);
        MyStaticAds.initVideoReward(this);
        // Set right after initVideoReward, so this activity receives the video's load, close and
        // reward callbacks.
        MyStaticAds.mRewardedVideoAd.setRewardedVideoAdListener(this);
        imopUtilis = new IMOPUtilis();
        // Passing this activity as the context meets the Activity cast in IMOPUtilis when the
        // banner is added.
        imopUtilis.checkConsentInfo(this);
    }

    public void onRewardedVideoAdLoaded() {
        MyStaticAds.isRewardedVideoLoaded = true;
        Log.e("Adtrue-Dev", "onRewardedVideoAdLoadeddddddddddddddddddddddd");
    }

    public void onRewardedVideoAdOpened() {
        Log.e("Adtrue-Dev", "ooooooooooooooooooooonRewardedVideoAdOpened");
    }

    public void onRewardedVideoStarted() {
    }

    public void onRewardedVideoAdClosed() {
        // Starts the next load, so a new video can become ready after each one is closed.
        MyStaticAds.reLoadVideo();
    }

    public void onRewarded(RewardItem rewardItem) {
        Log.e("Adtrue-Dev", "onRRRRRRRRRRRRRRRewarded");
    }

    public void onRewardedVideoAdLeftApplication() {
    }

    public void onRewardedVideoAdFailedToLoad(int i) {
        MyStaticAds.isRewardedVideoLoaded = false;
    }

    public void onRewardedVideoCompleted() {
        Log.e("Adtrue-Dev", "onRewardedVVVVVVVVVVVVVVVVVVideoCompleted");
    }
}
