/*
 * Builds an Adjust event for the given event token, attaches one callback parameter, and hands it
 * to the Adjust SDK to send.
 */
package analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/** The app's events: each is sent to Adjust, with one parameter. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, String key, String value) {
        AdjustEvent adjustEvent = new AdjustEvent(event);
        adjustEvent.addCallbackParameter(key, value);
        Adjust.trackEvent(adjustEvent);
    }
}
