/*
 * Decides from the user's consent status whether AdMob requests should be non-personalized, then
 * creates and loads a Google Ad Manager interstitial and a smart banner using that choice.
 * checkConsentInfo starts an asynchronous consent lookup. Each of its two callbacks sets
 * isNonPersonalized and then calls initAdmobAds, so the ads exist only after that answer arrives.
 * Every load goes through admobRequest, which reads the flag at that moment, so a later answer
 * from the consent dialog affects only the reloads that follow. The class extends Activity but
 * works through the Context passed in, which must be an Activity because the banner is added to
 * its content view.
 */
package com.example.trand.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.List;

public class IMOPUtilis extends Activity {
    private PublisherAdView mPublisherAdView;
    private PublisherInterstitialAd mPublisherInterstitialAd;

    /**
     * Defaults to false, so a request built before any consent answer arrives is personalized.
     */
    public boolean isNonPersonalized = false;
    public boolean getNonPersonalized() {
        return isNonPersonalized;
    }

    public void checkConsentInfo(final Context _mContext) {
        Log.e("Adtrue-Dev", "checkConsentInfo");
        String[] publisherIds = {"1234"};
        final ConsentInformation consentInformation = ConsentInformation.getInstance(_mContext);

        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Outside the EEA the stored consent status is ignored and ads stay personalized.
                boolean isRequestLocationInEeaOrUnknown = ConsentInformation.
                        getInstance(_mContext).isRequestLocationInEeaOrUnknown();
                Log.e("Adtrue-Dev", "Begin Check User ConsentInfo");
                if (!isRequestLocationInEeaOrUnknown) {
                    isNonPersonalized = false;
                    Log.e("Adtrue-Dev", "User is not in European Economic Area. You can make ad requests to the Google Mobile Ads SDK.");
                } else {
                    // UNKNOWN opens the dialog but does not wait for it, so the requests stay
                    // non-personalized until the user answers.
                    switch (consentStatus) {
                        case UNKNOWN:
                            isNonPersonalized = true;
                            showMyOwnConsentForm(_mContext);
                            Log.e("Adtrue-Dev", "User is in European Economic Area and haven't provided consent yet.");
                            break;
                        case PERSONALIZED:
                            isNonPersonalized = false;
                            Log.e("Adtrue-Dev", "User is in European Economic Area but already provided consent to view PERSONALIZED ads. You can make ad requests to the Google Mobile Ads SDK.");
                            break;
                        case NON_PERSONALIZED:
                            isNonPersonalized = true;
                            Log.e("Adtrue-Dev", "User is in European Economic Area but already provided consent to view NON_PERSONALIZED ads.--------------------------------------- You can make ad requests to the Google Mobile Ads SDK.");
                            break;
                    }
                }

                // Reached for every status, including UNKNOWN while the consent dialog is still
                // open.
                initAdmobAds(_mContext);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // Without an answer the consent is unknown, so the ads are non-personalized.
                isNonPersonalized = true;
                initAdmobAds(_mContext);
            }
        });
    }

    /**
     * This needs checkConsentInfo to have answered first, since only initAdmobAds creates the
     * interstitial.
     */
    public void showInterstitial() {
        mPublisherInterstitialAd.show();
    }

    /**
     * Builds both ads with requests from admobRequest; the cast below needs _mContext to be an
     * Activity.
     */
    private void initAdmobAds(final Context _mContext) {
        mPublisherInterstitialAd = new PublisherInterstitialAd(_mContext);
        mPublisherInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        Log.e("Adtrue-Dev", "Begin initAdmobAds");
        mPublisherInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {
                // A click starts a new load, and so does a close below, so the interstitial is
                // refilled after either event.
                mPublisherInterstitialAd.loadAd(admobRequest());
            }

            @Override
            public void onAdClosed() {
                mPublisherInterstitialAd.loadAd(admobRequest());
            }
        });

        mPublisherInterstitialAd.loadAd(admobRequest());

        //banner
        mPublisherAdView = new PublisherAdView(_mContext);
        // The banner is added on top of the activity's existing layout at full width and wrapped
        // height.
        mPublisherAdView.setAdSizes(AdSize.SMART_BANNER);
        mPublisherAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        ((Activity) _mContext).addContentView(mPublisherAdView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The banner is made visible once an ad has arrived.
        mPublisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mPublisherAdView.setVisibility(View.VISIBLE);
            }
        });
        mPublisherAdView.loadAd(admobRequest());
    }

    public PublisherAdRequest admobRequest() {

        PublisherAdRequest adRequest;
        // Example: with the flag true, the request carries an "npa" extra of "1" through the AdMob
        // adapter, which is how AdMob is asked for non-personalized ads; with the flag false, a
        // plain request is built.
        if (isNonPersonalized) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new PublisherAdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            adRequest = new PublisherAdRequest.Builder().build();
        }
        return adRequest;
    }

    public void showMyOwnConsentForm(final Context _mContext) {
        // Lists the ad providers known to the consent SDK, so the dialog can show which networks
        // the choice covers.
        List<AdProvider> adProviders = ConsentInformation.getInstance(_mContext).getAdProviders();
        final Dialog dialog = new Dialog(_mContext);
        dialog.setContentView(R.layout.consent_dialog);
        // Not cancelable, so the dialog closes only through the yes or no button, and each of
        // those saves a status first.
        dialog.setCancelable(false);

        ListView listAdProvider = dialog.findViewById(R.id.list_ad_providers);
        TextView consentYes = dialog.findViewById(R.id.consent_yes);
        TextView consentNo = dialog.findViewById(R.id.consent_no);

        AdProviderAdapter adapter = new AdProviderAdapter(_mContext,
                android.R.layout.simple_list_item_1, adProviders);
        listAdProvider.setAdapter(adapter);

        consentYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ads already loaded keep their earlier request; the next reload after a close or
                // click uses a plain, personalized request.
                setPersonalized(_mContext);
                dialog.dismiss();
            }
        });

        consentNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNonPersonalized(_mContext);
                dialog.dismiss();
            }
        });

        // Set dialog width
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes so that only the width changes; the attributes are
        // applied after show().
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Stores the choice in the consent SDK, where later checks can read it, and clears the flag
     * for the next request.
     */
    public void setPersonalized(Context context) {
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        isNonPersonalized = false;
    }

    /**
     * Mirrors setPersonalized for the "no" answer: stores NON_PERSONALIZED and sets the flag.
     */
    public void setNonPersonalized(Context context) {
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        isNonPersonalized = true;
    }
}
