package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.FunctionRunnable;

import kotlin.jvm.functions.Function0;
import strings.Strings;

public abstract class MainThreadRunner {

    public static final Handler mainHandler =
            new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Function0 action) {
        Strings.decode("3YPS3NY=", "v++9v729vb8j7+8g778=");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            mainHandler.post(new FunctionRunnable(action, 4));
        }
    }
}
