package system;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;

/** The name of the process this code runs in (the package name in the app's main process). */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static String processName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = 0;
            for (int b; length < buffer.length && (b = in.read()) > 0; ) {
                buffer[length++] = (byte) b;
            }
            return new String(buffer, 0, length);
        } catch (Exception e) {
            return "";
        }
    }
}
