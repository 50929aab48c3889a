package app.config;

import app.lifecycle.tracker.TrackerListener;

public final class IntValue implements TrackerListener {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }
}
