/*
 * Wraps a Kotlin Function0 so it can be posted anywhere a Runnable is accepted.
 */
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

/** App runnables: kind 4 runs MainThreadRunner's action on the main thread, kind 2 the Oh ad's load and show. */
public final class FunctionRunnable implements Runnable {
    public final Object action;
    public final int kind;

    public FunctionRunnable(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind takes the same path: action is cast to Function0 and invoked, so any other
        // type of action throws ClassCastException when run.
        switch (kind) {
            case 4:
            default:
                ((Function0) action).invoke();
        }
    }
}
