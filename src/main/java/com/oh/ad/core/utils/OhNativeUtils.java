/*
 * Wraps one native string getter behind a shared INSTANCE. The ohad library is loaded when the
 * class initializes, so the native method can bind before it is called.
 */
package com.oh.ad.core.utils;

import com.bumptech.glide.e_2;

public final class OhNativeUtils {
    private final native String get();
    /** Returns the native string, or an empty string when the native call fails. */
    public final String getNativeString() {
        String result;
        try {
            result = get();
        } catch (final Throwable throwable) {
            // When e_2.C() returns true, the native failure reaches the caller instead of being
            // replaced by an empty string.
            if (e_2.C())
                throw throwable;
            else result = "";
        }
        return result;
    }
    public static final OhNativeUtils INSTANCE = new OhNativeUtils();
    static {
        System.loadLibrary("ohad");
    }
}
