/*
 * Holds one volatile flag, so a write made on the receiver's thread is seen by readers on other
 * threads; it starts false.
 */
package sdk;

/**
 * Whether the SDK that the start-up gate waits for has started: set when the store's broadcast arrives
 * (receivers.StoreReceiver kind 4), which then releases the gate itself, so the 8 s fallback leaves the flag alone.
 */
public final class SdkRegistry {
    public static volatile boolean initialized;

    private SdkRegistry() {
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
