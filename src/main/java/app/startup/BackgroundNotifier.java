/*
 * Tells listeners the app went to the background, but only if the app is still there when the
 * runnable runs.
 */
package app.startup;

import app.lifecycle.tracker.ActivityTracker;
import app.lifecycle.tracker.TrackerListener;

/** App runnables; kind 5 tells ActivityTracker's listeners that the app went to the background. */
public final class BackgroundNotifier implements Runnable {
    public final int kind;

    public BackgroundNotifier(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
            default:
                // Checked again at run time: if an activity started after the last stop, the count
                // is above 0 and no listener is told, so a quick stop and restart does not send
                // background then foreground.
                if (ActivityTracker.startedCount == 0) {
                    for (Object listener : ActivityTracker.listeners) {
                        ((TrackerListener) listener).onForegroundChanged(false);
                    }
                }
        }
    }
}
