// Stand-in for Google's ads SDK (com.google.android.gms.ads), which is not available here.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries only per-adapter network extras; the SDK request also holds keywords and targeting.
 */
public final class PublisherAdRequest {
    private final Map<Class<?>, Bundle> extras;

    private PublisherAdRequest(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapter) {
        return extras.get(adapter);
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(new HashMap<>(extras));
        }
    }
}
