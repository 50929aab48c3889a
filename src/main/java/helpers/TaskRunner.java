/*
 * Calls the task at once, on the caller's thread, with false; the application argument is never
 * read.
 */
package helpers;

import android.app.Application;

import kotlin.jvm.functions.Function1;

/**
 * Runs the ad SDK start (StateObserverLambda kind 6) with whether consent was granted; no consent source is in
 * the app, so it is not, and the referrer decision alone decides.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Application application, Function1 task) {
        task.invoke(false);
    }
}
