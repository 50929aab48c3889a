/*
 * Tracks one load as a small state machine: onLoaded and onLoadFailed move state from LOADING to
 * DONE and call listener once, with (provider, results, null) or (provider, null, error). timeout
 * runs PostedAction kind 23 right away, which cancels the load and fails it only if it is still
 * LOADING. Any result after DONE is ignored, so when success and timeout race, the listener hears
 * only the first. Some caller must set state to LOADING before a load's result can count, since
 * both result methods ignore every other state.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.PostedAction;

import java.util.ArrayList;
import java.util.List;

import ads.core.LoadedAd;
import kotlin.jvm.functions.Function3;

/**
 * One network's source of ads in the app's waterfall: loads once, then reports the loaded ads or the failure to its
 * listener; a load that takes longer than the placement's timeout fails with 13002.
 */
public abstract class AdProvider {
    /**
     * Values of state: IDLE before a load, LOADING while waiting, DONE once the first result or
     * failure arrived.
     */
    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int DONE = 2;

    public final AdConfig2 config;
    /**
     * Bound to the main looper, so work posted through it runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Called with three arguments: this provider, then either the result list or null, then null
     * or the error.
     */
    public Function3 listener;
    public int state = IDLE;
    public long startTime;
    public int groupIndex;
    public int childIndex;
    /** The app's listeners of the shown ad's events (clicked, displayed, hidden...): each a Function2 (ad, event). */
    public final ArrayList listeners = new ArrayList<>();

    public AdProvider(AdConfig2 config) {
        this.config = config;
    }

    public void prepare() {
    }

    public abstract void load(Context context, ViewGroup container);

    public void destroy() {
    }

    /** The load timed out (PostedAction kind 23). */
    public void timeout() {
        // Runs the action at once on the calling thread; nothing is posted.
        new PostedAction(this, 23).run();
    }

    /** Stops a load whose result is no longer wanted. */
    public void cancel() {
        destroy();
    }

    public void onLoaded(List results) {
        // Drops results that come before a load starts or after one result was already delivered.
        if (state != LOADING) {
            return;
        }
        // Set before the listener runs, so a result call made from inside the listener is ignored.
        state = DONE;
        if (listener != null) {
            listener.invoke(this, results, null);
        }
    }

    /** The load failed at the given step (7 the network's load, 3 the timeout). */
    public void onLoadFailed(int step, AdError2 error) {
        if (state != LOADING) {
            return;
        }
        // Set before the listener runs, for the same reason as in onLoaded.
        state = DONE;
        if (listener != null) {
            listener.invoke(this, null, error);
        }
    }
}
