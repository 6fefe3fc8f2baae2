// Stand-in for Google's ads SDK (com.google.android.gms.ads), which is not available here.
// A shown ad is a plain dialog with the banner's placeholder; a click on it is an ad click.
package com.google.android.gms.ads.doubleclick;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdNetwork;

public class PublisherInterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * A failed load calls no listener method, unlike the SDK, which calls onAdFailedToLoad.
     */
    public void loadAd(PublisherAdRequest request) {
        AdNetwork.answer(context, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> {
        });
    }

    public void show() {
        if (loaded) {
            loaded = false;
            final Dialog dialog = new Dialog(context);
            PublisherAdView ad = new PublisherAdView(context);
            ad.showPlaceholder();
            ad.setOnClickListener(view -> {
                dialog.dismiss();
                listener.onAdClicked();
            });
            dialog.setContentView(ad);
            dialog.setOnDismissListener(d -> listener.onAdClosed());
            // Unlike the SDK, showing the ad calls no onAdOpened on the listener.
            dialog.show();
        }
    }
}
