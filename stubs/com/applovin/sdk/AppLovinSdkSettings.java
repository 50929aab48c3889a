// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the values the app sets; the two readers are for tests. */
public final class AppLovinSdkSettings {

    private final Map<String, String> extraParameters = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile boolean verboseLogging;

    AppLovinSdkSettings() {
    }

    public void setVerboseLogging(boolean enabled) {
        // The flag is only stored for tests to read; unlike the real SDK, nothing here logs more
        // when it is on.
        verboseLogging = enabled;
    }

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /** A copy of the extra parameters set so far, in the order they were set. */
    public Map<String, String> getExtraParameters() {
        synchronized (extraParameters) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(extraParameters));
        }
    }
}
