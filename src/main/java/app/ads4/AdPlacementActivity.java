/*
 * Static fields hand an ad and its listener from show to the new activity's onCreate. onCreate
 * takes and clears them, links the ad to this placement and shows it. Events come back through
 * onAdEvent, and onDestroy unlinks and destroys the ad.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.PostedAction;

import ads.click.ForegroundActivity;
import ads.core.LoadedAd;
import kotlin.jvm.functions.Function2;
import sdk.SdkFlags;

/**
 * The host of a full-screen ad: shows one loaded ad, tells its listener of the ad's events (LoadedAd.CLICKED,
 * DISPLAYED, HIDDEN, DISPLAY_FAILED, REWARDED with the reward) and closes once the ad is hidden or fails to show.
 */
public final class AdPlacementActivity extends Activity {
    /** Whether a placement is on screen. */
    public static boolean running;

    private static LoadedAd nextAd;
    private static Function2 nextListener;

    private LoadedAd ad;
    private Function2 listener;

    /** Shows the ad in a new placement, started from the activity in front (or the application when none is). */
    public static void show(LoadedAd ad, Function2 listener) {
        // Only one pending ad is held, so a second show before onCreate replaces the first.
        nextAd = ad;
        nextListener = listener;
        Context from = ForegroundActivity.activity != null ? ForegroundActivity.activity : SdkFlags.application;
        Intent intent = new Intent(from, AdPlacementActivity.class);
        if (!(from instanceof Activity)) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only when the application context is used.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = true;
        ad = nextAd;
        listener = nextListener;
        // Clearing the pending fields means an instance created later, such as after recreation,
        // finds null and closes instead of showing the same ad again.
        nextAd = null;
        nextListener = null;
        if (ad == null) {
            finishSafely();
            return;
        }
        ad.placement = this;
        ad.show(this);
    }

    /** An event of the ad shown here; the placement closes (PostedAction kind 3) once the ad is gone. */
    public void onAdEvent(LoadedAd shown, int event, Object value) {
        if (listener != null) {
            listener.invoke(event, value);
        }
        if (event == LoadedAd.HIDDEN || event == LoadedAd.DISPLAY_FAILED) {
            // Finishing is posted to the decor view rather than done here, so the listener and the
            // ad's own callback finish first.
            getWindow().getDecorView().post(new PostedAction(this, 3));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // running turns false only on destroy, not when finish is called.
        running = false;
        // The ad is unlinked and destroyed together with the activity that showed it.
        if (ad != null) {
            ad.placement = null;
            ad.destroy();
        }
    }

    /** Closes the placement unless it is already closing. */
    public void finishSafely() {
        if (!isFinishing()) {
            finish();
        }
    }
}
