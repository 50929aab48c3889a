package attribution;

/** ArkAdapter.initializeSDK runs once per process. */
public final class SdkState {
    public static boolean initialized;

    private SdkState() {
    }
}
