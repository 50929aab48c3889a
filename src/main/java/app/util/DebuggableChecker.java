package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import sdk.SdkFlags;
import strings.Strings;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebuggableChecker {

    public static Boolean cachedDebuggable = null;

    static {
        Strings.decrypt("", "");
        Strings.decrypt("", "");
        Strings.decrypt("", "");
        Strings.decrypt("", "");
    }

    public static boolean isDebuggable() {
        Boolean existing = cachedDebuggable;
        if (existing != null) {
            return existing;
        }
        SdkFlags.INSTANCE.getClass();
        PackageManager pm = SdkFlags.getContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(pm, Strings.decrypt("", ""));
        boolean resultIsDebuggable;
        try {
            ApplicationInfo info = pm.getApplicationInfo(SdkFlags.getContext().getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(info, Strings.decrypt("", ""));
            resultIsDebuggable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable ignore) {
            resultIsDebuggable = false;
        }
        cachedDebuggable = resultIsDebuggable;
        Intrinsics.checkNotNull(resultIsDebuggable);
        return resultIsDebuggable;
    }
}
