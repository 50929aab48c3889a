package app.sync;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.FunctionRunnable;

import app.sizing2.BackgroundTask;
import strings.Strings;

public abstract class MainThread {

    public static final Handler mainHandler =
            new Handler(Looper.getMainLooper());

    public static void runOnMainThread(BackgroundTask action) {
        Strings.decodeString("");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            mainHandler.post(new FunctionRunnable(action, 1));
        }
    }
}
