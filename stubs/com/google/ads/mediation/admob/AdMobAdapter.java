// Stand-in for Google's AdMob mediation adapter, which is not available here. It only serves as
// the key of the request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
