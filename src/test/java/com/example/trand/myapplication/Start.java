/*
 * Runs one scripted pass of the app. Each idle delivers the loads started just before it, so the
 * shows after the second idle find both ads loaded. The final loop filters the whole log down to
 * the two tags of interest.
 */
package com.example.trand.myapplication;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric, its host: launches MainActivity as Android would, then calls
 * the ad code as the Unity game would, and prints the log and the messages that Unity received.
 * Its name is outside Surefire's test patterns: run it with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        IMOAdsController unity = new IMOAdsController();
        // Both inits only start loads; the idle below answers them.
        unity.initVideoReward("", activity);
        unity.initAds("", activity);
        shadowOf(getMainLooper()).idle();
        unity.showVideoReward(activity, 1);
        unity.showInterstitial();
        // After Unity's own show, the activity's interstitial is also shown, and the idle that
        // follows answers any reloads.
        activity.imopUtilis.showInterstitial();
        shadowOf(getMainLooper()).idle();

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Printing only these two tags drops the log lines written by Robolectric and Android.
            if (item.tag.equals("Adtrue-Dev") || item.tag.equals("Unity")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
