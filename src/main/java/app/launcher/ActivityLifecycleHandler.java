/*
 * Routes activity lifecycle events to one of three consumers, chosen by the int given at
 * construction, so the app registers one instance per kind. Kind 1 keeps a count of started
 * activities in ActivityTracker's static fields. The step from 0 to 1 tells every listener the app
 * is in the foreground. The step from 1 to 0 marks a pending background and hands off to
 * ActivityTracker.dispatchPendingBackground. Kinds 2 and 3 react only to resume and pause, and
 * kind 1 also clears its activity reference on destroy.
 */
package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import app.lifecycle.tracker.ActivityTracker;
import app.lifecycle.tracker.TrackerListener;

/**
 * The app's activity-lifecycle callbacks, one kind per user: 1 the foreground tracker (ActivityTracker), 2 Adjust's
 * resume/pause, 3 the AppLovin MAX SDK's current activity.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Fixed at construction; a kind outside 1 to 3 turns every callback into a no-op.
     */
    public final int kind;

    public ActivityLifecycleHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (kind) {
            case 1:
                ActivityTracker.currentActivity = activity;
                // The post-increment compares the old count, so only the first started activity (0
                // becomes 1) clears the pending flag and notifies listeners; a second one (1
                // becomes 2) is only counted.
                if (ActivityTracker.startedCount++ == 0) {
                    ActivityTracker.pendingBackground = false;
                    for (Object listener : ActivityTracker.listeners) {
                        ((TrackerListener) listener).onForegroundChanged(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (kind) {
            case 2:
                Adjust.onResume();
                break;
            case 3:
                ads.click.ForegroundActivity.activity = activity;
                break;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (kind) {
            case 2:
                Adjust.onPause();
                break;
            case 3:
                // The identity check means pausing some other activity never clears the reference
                // held for a newer resumed one.
                if (ads.click.ForegroundActivity.activity == activity) {
                    ads.click.ForegroundActivity.activity = null;
                }
                break;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        switch (kind) {
            case 1:
                // An activity started before the tracker was loaded was never counted.
                if (ActivityTracker.startedCount > 0 && --ActivityTracker.startedCount == 0) {
                    // Only the last stop (for example 1 becomes 0) reaches this branch; two open
                    // activities stopping one by one go 2, 1, 0 and mark the background once.
                    ActivityTracker.pendingBackground = true;
                    ActivityTracker.dispatchPendingBackground();
                }
                break;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 1:
                // Destroying an older activity leaves the newer current reference in place.
                if (ActivityTracker.currentActivity == activity) {
                    ActivityTracker.currentActivity = null;
                }
                break;
        }
    }
}
