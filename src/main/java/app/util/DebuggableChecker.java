package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.sdk.SdkFlags;
import app.text.TextDecoder;

import b3.b_2;

public abstract class DebuggableChecker {

    public static Boolean cachedDebuggable = null;

    static {
        TextDecoder.decrypt("", "");
        TextDecoder.decrypt("", "");
        TextDecoder.decrypt("", "");
        TextDecoder.decrypt("", "");
    }

    public static boolean isDebuggable() {
        Boolean existing = cachedDebuggable;
        if (existing != null) {
            return existing;
        }
        SdkFlags.instance.getClass();
        PackageManager pm = SdkFlags.getContext().getPackageManager();
        b_2.x(pm, TextDecoder.decrypt("", ""));
        boolean resultIsDebuggable;
        try {
            ApplicationInfo info = pm.getApplicationInfo(SdkFlags.getContext().getPackageName(), 0);
            b_2.x(info, TextDecoder.decrypt("", ""));
            resultIsDebuggable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable ignore) {
            resultIsDebuggable = false;
        }
        cachedDebuggable = resultIsDebuggable;
        b_2.v(resultIsDebuggable);
        return resultIsDebuggable;
    }
}
