// Stand-in for Google's consent SDK (com.google.ads.consent), which is not available here.
package com.google.ads.consent;

public final class AdProvider {
    private final String name;

    AdProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
