/*
 * Keeps process-wide static state: a started-activity count, a pending-background flag, the
 * current activity and a listener set. Its static initializer registers an
 * ActivityLifecycleHandler(1) on SdkFlags.application. dispatchPendingBackground posts a
 * BackgroundNotifier to the main thread once a background change is pending and no activity is
 * started.
 */
package app.lifecycle.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.launcher.ActivityLifecycleHandler;
import app.startup.BackgroundNotifier;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArraySet;

import sdk.SdkFlags;

import strings.Strings;

/**
 * Tracks the application's foreground/background state.
 *
 * Registers its activity lifecycle callbacks when the class is first loaded.
 */
public final class ActivityTracker {
    static {
        Strings.a("", "");
    }

    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Bound to the main looper, so posted notifiers always run on the UI thread, whichever thread
     * calls dispatchPendingBackground.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int startedCount = 0;
    public static boolean pendingBackground = false;
    public static Activity currentActivity = null;
    /**
     * Copy-on-write lets the set be iterated while listeners are added or removed, without
     * ConcurrentModificationException.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    static {
        Application app = SdkFlags.application;
        // If SdkFlags.application is still null, class initialization fails. The class must
        // therefore not be loaded before the application has been stored.
        if (app == null) {
            Intrinsics.throwUninitializedProperty(Strings.b("", ""));
            throw null;
        }
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(1));
    }

    public static void dispatchPendingBackground() {
        int count = startedCount;
        if (pendingBackground && count == 0) {
            // The flag is cleared before posting, so repeated calls post one notifier until
            // something sets the flag again.
            pendingBackground = false;
            Strings.b("", "");
            mainHandler.post(new BackgroundNotifier(5));
        }
    }
}
