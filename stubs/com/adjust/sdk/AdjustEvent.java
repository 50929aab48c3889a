// Stand-in for the Adjust SDK 4.x (not served here): only the members this app calls.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    // stand-in only: read back by tests
    public String getEventToken() {
        return eventToken;
    }
}
