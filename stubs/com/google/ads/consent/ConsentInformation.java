// Stand-in for Google's consent SDK (com.google.ads.consent) and its server, which are not
// available here. The status is kept in SharedPreferences; the location comes from the locale.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdNetwork;

import java.util.Arrays;
import java.util.List;

public final class ConsentInformation {
    private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
            "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
            "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO");
    private static ConsentInformation instance;
    private final Context context;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentInformation(app);
        }
        return instance;
    }

    /**
     * Unlike the SDK, which asks its server, this ignores publisherIds and reads the status saved
     * by setConsentStatus, or UNKNOWN if none is saved.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        AdNetwork.answer(context, () -> listener.onConsentInfoUpdated(ConsentStatus.valueOf(
                preferences.getString("status", ConsentStatus.UNKNOWN.name()))),
                () -> listener.onFailedToUpdateConsentInfo("No network connection"));
    }

    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        String country = context.getResources().getConfiguration().locale.getCountry();
        return country.isEmpty() || EEA.contains(country);
    }

    /**
     * The list is fixed here, while the SDK returns the providers its server names.
     */
    public List<AdProvider> getAdProviders() {
        return Arrays.asList(new AdProvider("Google"), new AdProvider("Ad Manager"));
    }
}
