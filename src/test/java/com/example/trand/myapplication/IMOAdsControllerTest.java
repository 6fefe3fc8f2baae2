/*
 * Checks, under Robolectric, which methods IMOAdsController calls on Unity's Singletons object for
 * each ad event. The calls are read back from the log under the tag Unity. Load answers are posted
 * to the main looper, so unityMethods idles it before reading. Each test must init the controller
 * before it shows anything, and a show only reaches Unity once a load has been answered.
 */
package com.example.trand.myapplication;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IMOAdsControllerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final IMOAdsController controller = new IMOAdsController();

    /** The methods that Unity's "Singletons" received since the last call, in order. */
    private List<String> unityMethods() {
        // Idling runs every pending load answer, so its messages are logged before they are read.
        shadowOf(getMainLooper()).idle();
        List<String> methods = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Fails the test on any other Unity message, such as one sent to another object or one
            // whose message is not "message output".
            assertTrue(item.msg, item.msg.matches("Singletons\\.\\w+\\(message output\\)"));
            // 11 is the length of "Singletons.", so "Singletons.OnVideoLoaded(message output)"
            // gives "OnVideoLoaded".
            methods.add(item.msg.substring(11, item.msg.indexOf('(')));
        }
        // Without this, earlier messages would appear again in the next list.
        ShadowLog.clear();
        return methods;
    }

    @Test
    public void rewardedVideoSendsTheRewardOfEachTypeThenLoadsTheNext() {
        controller.initVideoReward("", activity);
        assertEquals(asList("OnVideoLoaded"), unityMethods());
        assertTrue(controller.getVideoLoaded());
        // Index type - 1 holds the Unity method expected for reward types 1 to 4; for example,
        // type 3 gives UnlockCar.
        String[] rewards = {"AddGold", "Respawn", "UnlockCar", "HandleVideoRewarded"};
        for (int type = 1; type <= 4; type++) {
            // Even types use the overload without an activity and odd types use the one with it,
            // so both paths are checked.
            if (type % 2 == 0) {
                controller.showVideoReward(type);
            } else {
                controller.showVideoReward(activity, type);
            }
            // Closing the video starts a reload, and the idle in unityMethods answers it, so
            // OnVideoLoaded ends each list.
            assertEquals(asList("OnVideoRewarded", rewards[type - 1], "OnVideoClosed", "OnVideoLoaded"),
                    unityMethods());
        }
        assertTrue(controller.getWatchFull());
    }

    @Test
    public void entryPointsHandOnAndShowOnlyLoadedAds() {
        controller.initIMOAds(activity);
        // Nothing is loaded before the first idle, so this show and the interstitial show below
        // send nothing to Unity, and only the two load messages follow.
        controller.showVideoReward(activity, 3);
        controller.showIMOInterstitial();
        assertEquals(asList("OnVideoLoaded", "HandleInterstitialLoaded"), unityMethods());

        // Both ads are loaded now, so both show, and each close starts a reload that the next idle
        // answers. This entry point sends no reward-type method.
        controller.showIMORewardedVideo();
        controller.showIMOInterstitial();
        assertEquals(asList("OnVideoRewarded", "OnVideoClosed", "HandleIntersOpened",
                "HandleIntersClosed", "OnVideoLoaded", "HandleInterstitialLoaded"), unityMethods());

        // Loads again although a video is already loaded, which gives exactly one more
        // OnVideoLoaded.
        controller.myReloadRewardVideo("");
        assertEquals(asList("OnVideoLoaded"), unityMethods());
    }

    @Test
    public void withoutNetworkBothAdsFailToLoad() {
        // With no active network, every load answered through the main looper takes its failure
        // branch.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        controller.initIMOAds(activity);
        assertEquals(asList("OnFailedToLoad", "HandleIntersFailedToLoad"), unityMethods());
        assertFalse(controller.getVideoLoaded());
    }
}
