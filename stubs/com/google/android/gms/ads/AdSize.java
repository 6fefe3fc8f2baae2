// Stand-in for Google's ads SDK (com.google.android.gms.ads), which is not available here.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Unlike the SDK's constant, this size carries no width or height.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
