/*
 * Uses the public Application.getProcessName from API 28 and, below it, the framework's
 * ActivityThread by reflection; any failure there gives an empty name.
 */
package system;

import android.app.Application;
import android.os.Build;

/** The name of the process this code runs in (the app's main process bears the package name). */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static String processName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try {
            return (String) Class.forName("android.app.ActivityThread").getMethod("currentProcessName").invoke(null);
        } catch (Throwable error) {
            return "";
        }
    }
}
