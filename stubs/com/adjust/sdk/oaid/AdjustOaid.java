// Stand-in for the Adjust OAID plugin 4.x (not served here): only the member this app calls, plus read-back for tests.
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {
    private static int readOaidCount;

    private AdjustOaid() {
    }

    public static synchronized void readOaid(Context context) {
        // Only counts the call, whereas the plugin reads the device's OAID.
        readOaidCount++;
    }

    // stand-in only: read back by tests
    public static synchronized int readOaidCount() {
        return readOaidCount;
    }

    public static synchronized void reset() {
        readOaidCount = 0;
    }
}
