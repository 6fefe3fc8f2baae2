// Stand-in code, part of no real SDK: the one rule by which the ad and consent stand-ins answer,
// since their real services are not available here.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {
    /** Answers later on the main looper: filled when the device has a network connection. */
    public static void answer(final Context context, final Runnable filled, final Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo info = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            (info != null && info.isConnected() ? filled : failed).run();
        });
    }
}
