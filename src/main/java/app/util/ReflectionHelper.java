package app.util;

import android.app.Application;

import ads.AdConfig2;
import ads.AdFormat;
import strings.Strings;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class ReflectionHelper {

    public static final ReflectionHelper instance;

    static {
        Strings.decrypt("", "");
        instance = new ReflectionHelper();
    }

    public static Object invokeStatic(String className, AdFormat adFormat, AdConfig2 config2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
        Method method = staticMethod(Class.forName(className),
                Strings.decrypt("", ""),
                AdFormat.class,
                AdConfig2.class
        );
        return method.invoke(null, adFormat, config2);
    }

    public static void initializeWithApplication(String className, Application application) {
        try {
            Method method;
            Intrinsics.checkNotNullParameter(className, Strings.decode("", ""));
            Strings.decode("", "");
            method = staticMethod(Class.forName(className),
                    Strings.decrypt("", ""),
                    Application.class
            );
            method.invoke(null, application);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // The entry point's name is a hidden string, blank here: then it is the class's public static method taking
    // these parameter types (each adapter class has one such method per entry point).
    private static Method staticMethod(Class<?> type, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        if (!name.isEmpty()) {
            return type.getMethod(name, parameterTypes);
        }
        for (Method method : type.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && Arrays.equals(method.getParameterTypes(), parameterTypes)) {
                return method;
            }
        }
        throw new NoSuchMethodException(type.getName() + Arrays.toString(parameterTypes));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
