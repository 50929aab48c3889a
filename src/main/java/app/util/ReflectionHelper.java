package app.util;

import android.app.Application;

import app.adconfig.AdConfig2;
import app.adconfig.AdFormat;
import app.text.TextDecoder;

import b3.b_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionHelper {

    public static final ReflectionHelper instance;

    static {
        TextDecoder.decrypt("", "");
        instance = new ReflectionHelper();
    }

    public static Object invokeStatic(String className, AdFormat adFormat, AdConfig2 config2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextDecoder.decode("", "");
        TextDecoder.decode("", "");
        TextDecoder.decode("", "");
        Method method = Class.forName(className).getMethod(
                TextDecoder.decrypt("", ""),
                AdFormat.class,
                AdConfig2.class
        );
        return method.invoke(null, adFormat, config2);
    }

    public static void initializeWithApplication(String className, Application application) {
        try {
            Method method;
            b_2.y(className, TextDecoder.decode("", ""));
            TextDecoder.decode("", "");
            method = Class.forName(className).getMethod(
                    TextDecoder.decrypt("", ""),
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
