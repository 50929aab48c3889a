package app.sync;

import strings.Strings;

public final class SyncState {

    public static final SyncState instance;
    public static long lastSyncTime;

    static {
        Strings.decodeString("");
        instance = new SyncState();
    }

    public SyncState() {}
}
