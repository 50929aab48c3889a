package a.b.a.c;

import ads.AdFormat;
import ads.AdConfig2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

import app.wall.task.BigoAdLoader;

import sdk.SdkFlags;

import strings.Strings;

import json.JsonLookup;

import app.config.ConfigRegistry;

import app.util.DebuggableChecker;

import bigostate.BigoState;

import app.callbacks.AdSdkCallbacks;

public class BigoAdapter {

    public static void initializeSDK(@NonNull Application application) {
        Intrinsics.checkNotNullParameter(application, Strings.resolveKey("", ""));
        String key = Strings.resolveKey("", "");
        if (SdkFlags.isEnabled(key)) return;
        SdkFlags.set(Strings.resolveKey("", ""), false);
        Strings.resolveKey("", "");
        if (BigoState.initialized) return;
        BigoState.initialized = true;
        String appIdKey = Strings.resolveKey("", "");
        Strings.resolveKey("", "");
        Map section = ConfigRegistry.getSection(Strings.resolveKey("", ""), Strings.resolve("", ""), appIdKey);
        String bigoAppId = "";
        String id = JsonLookup.getString("", section, Strings.resolveKey("", ""));
        if (id != null) {
            bigoAppId = id;
        }
        if (bigoAppId.length() == 0) return;
        Strings.resolve("", "");
        BigoAdSdk.initialize(application, new AdConfig.Builder().setAppId(bigoAppId).setDebug(DebuggableChecker.isDebuggable()).build(), new AdSdkCallbacks(27));
        SdkFlags.set(Strings.resolveKey("", ""), true);
    }

    @Nullable
    public static Object createInstance(@NonNull AdFormat format, @NonNull AdConfig2 config) {
        Intrinsics.checkNotNullParameter(format, Strings.resolveKey("", ""));
        Intrinsics.checkNotNullParameter(config, Strings.resolveKey("", ""));
        if (!SdkFlags.isEnabled(Strings.resolveKey("", ""))) {
            return null;
        }
        switch (format) {
            case BANNER:
            case NATIVE:
                return null;
            case INTERSTITIAL:
                return new BigoAdLoader(config);
        }
        return null;
    }
}
