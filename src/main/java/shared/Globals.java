package shared;

import com.adjust.sdk.AdjustAttribution;

import kotlin.jvm.functions.Function1;

/** The app's handling of the Adjust attribution. */
public final class Globals {
    private Globals() {
    }

    /** Hands the attribution (from Adjust's callback when fromCallback) on to the callback. */
    public static void handleAttribution(AdjustAttribution attribution, boolean fromCallback, Function1 callback) {
        callback.invoke(attribution);
    }
}
