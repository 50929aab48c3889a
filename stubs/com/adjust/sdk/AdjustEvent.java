// Stand-in for the Adjust SDK 4.x (not served here): only the members this app calls.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    private final String eventToken;
    private final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    // stand-in only: read back by tests
    public String getEventToken() {
        return eventToken;
    }

    // stand-in only: read back by tests
    public Map<String, String> getCallbackParameters() {
        return callbackParameters;
    }
}
