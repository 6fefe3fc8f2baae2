// Stand-in for Google's ads SDK (com.google.android.gms.ads), which is not available here.
// MainActivity only declares a field of this type.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdView, which is a ViewGroup, this class is not a view and has no members.
 */
public class AdView {
}
