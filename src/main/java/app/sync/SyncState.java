package app.sync;

public final class SyncState {

    public static final SyncState instance;
    public static long lastSyncTime;

    static {
        StringDecoder.decodeString("");
        instance = new SyncState();
    }

    public SyncState() {}
}
