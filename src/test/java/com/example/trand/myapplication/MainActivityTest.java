/*
 * Starts MainActivity under Robolectric and checks its ad behaviour through the static MyStaticAds
 * state, the request held by imopUtilis, the banner view and the shown dialogs. The region comes
 * from the locale qualifier, because ConsentInformation reads the country from the configuration.
 * Every ad and consent answer is posted to the main looper, so start idles it before any check.
 * Consent answers persist in SharedPreferences, which is why consentThenRestart can start the
 * activity twice and see the saved choice.
 */
package com.example.trand.myapplication;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void clearVideoFlag() {
        // The flag is static, so clearing it keeps a load from an earlier test from making this
        // one pass.
        MyStaticAds.isRewardedVideoLoaded = false;
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted consent and load answers, so the activity's ad state is settled before
        // any check.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String npa(MainActivity activity) {
        // Returns the npa extra of the AdMob network extras bundle, or null when the request
        // carries no such bundle; the tests expect "1" whenever ads are not personalized.
        Bundle extras = activity.imopUtilis.admobRequest().getNetworkExtrasBundle(AdMobAdapter.class);
        return extras == null ? null : extras.getString("npa");
    }

    @Test
    public void rewardedVideoLoadsAtStartAndAfterEachClose() {
        start();
        assertTrue(MyStaticAds.isRewardedVideoLoaded);
        // Clearing the flag shows that the true below comes from a new load started by the close,
        // not from the first load.
        MyStaticAds.isRewardedVideoLoaded = false;
        MyStaticAds.mRewardedVideoAd.show();
        // show fires its close at once; idling delivers the reload that the close started.
        shadowOf(getMainLooper()).idle();
        assertTrue(MyStaticAds.isRewardedVideoLoaded);
    }

    @Test
    public void withoutNetworkNoAdIsShown() {
        // Set on the application's ConnectivityManager before start, so the consent update and
        // every load take their failure paths.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertFalse(MyStaticAds.isRewardedVideoLoaded);
        // Even though the consent update failed, the request is built non-personalized.
        assertEquals("1", npa(activity));
        activity.imopUtilis.showInterstitial();
        // The interstitial never loaded, so show opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void outsideTheEeaAdsArePersonalizedAndShown() {
        MainActivity activity = start();
        // Robolectric's default locale has a country outside the EEA list, so no consent dialog
        // opens.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.imopUtilis.getNonPersonalized());
        assertNull(npa(activity));

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The test expects the banner as the second child of the content view.
        PublisherAdView banner = (PublisherAdView) content.getChildAt(1);
        assertTrue(banner.isShown());
        // "Ad" is the placeholder text the banner gets once its load succeeds.
        assertEquals("Ad", banner.getText().toString());

        activity.imopUtilis.showInterstitial();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        ((ViewGroup) interstitial.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(interstitial.isShowing());
        // Idling answers the reload started by the close, so the next show opens a new dialog.
        shadowOf(getMainLooper()).idle();
        activity.imopUtilis.showInterstitial();
        assertNotSame(interstitial, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A dismiss without a click also counts as a close and reloads, as the next show proves.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(getMainLooper()).idle();
        activity.imopUtilis.showInterstitial();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void inTheEeaTheDialogSavesNo() {
        consentThenRestart(R.id.consent_no, "1");
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void inTheEeaTheDialogSavesYes() {
        consentThenRestart(R.id.consent_yes, null);
    }

    /**
     * answer is the id of the button to click; npa is the extra expected afterwards, "1" for the
     * no button and null for the yes button.
     */
    private void consentThenRestart(int answer, String npa) {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the user has to pick one of the answers.
        assertFalse(shadowOf(dialog).isCancelable());
        // Until an answer is given, the request stays non-personalized.
        assertEquals("1", npa(activity));
        ListView providers = dialog.findViewById(R.id.list_ad_providers);
        // Row 0 shows the first provider that ConsentInformation returns.
        assertEquals("Google", ((TextView) providers.getAdapter().getView(0, null, providers))
                .getText().toString());

        dialog.findViewById(answer).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(npa, npa(activity));

        // The second start reads the saved status back from SharedPreferences, which persist
        // within the test.
        activity = start();
        // The latest dialog is still the first one, so the saved answer meant no new consent
        // dialog was opened.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // getNonPersonalized is true exactly when the saved answer was no, which is when npa is
        // "1".
        assertEquals(npa != null, activity.imopUtilis.getNonPersonalized());
        assertEquals(npa, npa(activity));
    }
}
