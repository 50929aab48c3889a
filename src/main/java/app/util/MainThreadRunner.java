package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.t_2;

import app.callbacks.Action;
import app.text.TextDecoder;

public abstract class MainThreadRunner {

    public static final Handler mainHandler =
            new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Action action) {
        TextDecoder.decode("3YPS3NY=", "v++9v729vb8j7+8g778=");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            mainHandler.post(new t_2(action, 4));
        }
    }
}
