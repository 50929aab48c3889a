/*
 * Holds a process-wide flag and launches the attribution fetch as a coroutine. start returns at
 * once, and the callback hears from AttributionFetchTask later.
 */
package playservices;

import android.app.Application;

import app.analytics.AttributionFetchTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/** The start-up state of the attribution: Adjust's first resume, and the decision taken without Play services. */
public final class PlayServicesInit {
    /** Adjust.onResume has run once in this process (AdjustInitializer). */
    public static volatile boolean adjustResumed;

    private PlayServicesInit() {
    }

    /** Without Play services there is no install referrer: Adjust's attribution, read 5 s later, decides. */
    public static void start(Application application, Function1 callback) {
        // A new MainScope is made on each call and not kept, so nothing here can cancel the task;
        // it runs on the main dispatcher.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AttributionFetchTask(callback, null));
    }
}
