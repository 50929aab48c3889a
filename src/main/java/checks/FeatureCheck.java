/*
 * Exposes one static switch through isEnabled. The field starts false, so isEnabled returns false
 * until something assigns it.
 */
package checks;

/**
 * Whether the start-up gate waits (at most 8 s) for the broadcast of the SDK it can wait for (receivers.StoreReceiver)
 * before it releases the start work. No such SDK is in this app, so the switch is off and the gate releases at once.
 */
public final class FeatureCheck {
    public static boolean enabled;

    private FeatureCheck() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
