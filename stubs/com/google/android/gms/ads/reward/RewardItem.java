// Stand-in for Google's ads SDK (com.google.android.gms.ads), which is not available here.
package com.google.android.gms.ads.reward;

/**
 * The SDK's RewardItem is an interface read through getType and getAmount, not a class with public
 * fields.
 */
public final class RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
