// Stand-in for Google's consent SDK (com.google.ads.consent), which is not available here.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, PERSONALIZED, NON_PERSONALIZED
}
