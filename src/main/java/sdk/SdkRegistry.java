package sdk;

/** Whether the SDK that the start-up gate waits for has initialized. */
public final class SdkRegistry {
    public static volatile boolean initialized;

    private SdkRegistry() {
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
