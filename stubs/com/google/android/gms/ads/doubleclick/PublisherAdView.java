// Stand-in for Google's ads SDK (com.google.android.gms.ads), which is not available here.
// Its ad is a placeholder: one solid shape with the word "Ad".
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdNetwork;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends TextView {
    private AdListener listener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... sizes) {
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
        AdNetwork.answer(getContext(), () -> {
            showPlaceholder();
            listener.onAdLoaded();
        }, () -> {
        });
    }

    void showPlaceholder() {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x1A, 0x73, 0xE8));
        setMinHeight(150);
    }
}
