package app.config;

import app.lifecycle.tracker.TrackerListener;

public final class IntValue implements TrackerListener {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }

    /** Kind 0: back in the foreground, download the ads config again if it is stale. */
    @Override
    public void onForegroundChanged(boolean foreground) {
        if (foreground) {
            ConfigLoader.startDownloadIfStale();
        }
    }
}
