/*
 * Three static flags with no locking; MrecAdProvider refuses to load until initialized is true.
 */
package ads.maxsdk;

/** The AppLovin MAX SDK's start: asked for once, and initialized once the SDK reports it. */
public final class MaxSdkState {
    public static boolean started;
    public static boolean ready;
    public static boolean initialized;

    private MaxSdkState() {
    }
}
