/*
 * Static fields with no locking or volatile, so every write and read must stay on the main thread
 * for readers to see current values.
 */
package ads.click;

import android.app.Activity;

/**
 * What the MAX start keeps for the main thread: whether its activity callbacks (ActivityLifecycleHandler kind 3) are
 * registered, and the activity they last saw come to the front (null while none is in front).
 */
public final class ForegroundActivity {
    public static boolean registered;
    public static Activity activity;

    private ForegroundActivity() {
    }
}
