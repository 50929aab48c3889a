/*
 * Starts a stale check of the ads config each time the app returns to the foreground. kind is
 * stored but never read.
 */
package app.config;

import app.lifecycle.tracker.TrackerListener;

public final class ForegroundConfigRefresher implements TrackerListener {
    public final int kind;

    public ForegroundConfigRefresher(int kind) {
        this.kind = kind;
    }

    /** Kind 0: back in the foreground, download the ads config again if it is stale. */
    @Override
    public void onForegroundChanged(boolean foreground) {
        // Going to the background does nothing.
        if (foreground) {
            ConfigLoader.startDownloadIfStale();
        }
    }
}
