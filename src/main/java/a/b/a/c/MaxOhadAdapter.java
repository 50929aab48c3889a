package a.b.a.c;

import android.app.Application;

import androidx.annotation.NonNull;

import sdk.SdkFlags;

import strings.Strings;

public class MaxOhadAdapter {

    public static void initializeSDK(@NonNull Application application) {
        SdkFlags.set(Strings.resolveKey("", ""), true);
    }
}
