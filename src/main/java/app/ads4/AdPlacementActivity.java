package app.ads4;

import android.app.Activity;
import android.os.Bundle;

/** The host of a full-screen ad. */
public final class AdPlacementActivity extends Activity {
    /** Whether a placement is on screen. */
    public static boolean running;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        running = false;
    }

    /** Closes the placement unless it is already closing. */
    public void finishSafely() {
        if (!isFinishing()) {
            finish();
        }
    }
}
