package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

/**
 * A function posted to the main thread's handler (kind 1 app.sync.MainThread, 2 the Oh ad's load and show,
 * 4 MainThreadRunner): runs it.
 */
public final class t_2 implements Runnable {
    public final Function0 action;
    public final int kind;

    public t_2(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
