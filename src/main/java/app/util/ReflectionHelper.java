package app.util;

import android.app.Application;

import ads.AdConfig2;
import ads.AdFormat;
import strings.Strings;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionHelper {

    public static final ReflectionHelper instance;

    static {
        Strings.decrypt("", "");
        instance = new ReflectionHelper();
    }

    public static Object invokeStatic(String className, AdFormat adFormat, AdConfig2 config) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
        Method method = Class.forName(className).getMethod(
                Strings.decrypt("", ""),
                AdFormat.class,
                AdConfig2.class
        );
        return method.invoke(null, adFormat, config);
    }

    public static void initializeWithApplication(String className, Application application) {
        try {
            Method method;
            Intrinsics.checkNotNullParameter(className, Strings.decode("", ""));
            Strings.decode("", "");
            method = Class.forName(className).getMethod(
                    Strings.decrypt("", ""),
                    Application.class
            );
            method.invoke(null, application);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
