package a.b.a.c;

import playservices.PlayServicesInit;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import system.ProcessInfo;

import java.util.Locale;

import app.analytics.InstallReferrerListener;
import app.analytics.ReferrerFlag;

import app.startup.StartupAction;

import adjust.AdjustKeys;
import adjust.GaidProvider;

import kotlin.text.StringsKt;

import storage.ObjectStoreCompanion;

import strings.Strings;

import attribution.SdkState;

import sdk.SdkFlags;

import storage.ObjectStore;

public class ArkAdapter {

    @NonNull
    public static String getGaid() {
        return GaidProvider.getGaid();
    }

    @NonNull
    public static String getInstallReferrer() {
        String value = ObjectStoreCompanion.storeFor(ObjectStore.Companion, AdjustKeys.storeName).getString(AdjustKeys.installReferrerKey, "");
        return value != null ? value : "";
    }

    @NonNull
    public static String getAdjustAttribute() {
        String value = ObjectStoreCompanion.storeFor(ObjectStore.Companion, AdjustKeys.storeName).getString(AdjustKeys.adjustAttributeKey, "");
        return value != null ? value : "";
    }

    public static void initializeSDK(@NonNull Application application) {
        Intrinsics.checkNotNullParameter(application, Strings.resolveKey("", ""));
        Strings.resolve("", "");
        Strings.resolve("", "");
        SdkFlags.set(Strings.resolveKey("", ""), true);
        Strings.resolveKey("", "");
        if (SdkState.initialized) return;
        Strings.resolveKey("", "");
        if (!Intrinsics.areEqual(ProcessInfo.processName(), application.getPackageName())) return;
        Strings.resolve("", "");
        SdkState.initialized = true;
        int playServicesResult = -1;
        try {
            playServicesResult = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(application);
        } catch (Throwable ignored) {
        }
        if (playServicesResult == ConnectionResult.SUCCESS) {
            StartupAction action = new StartupAction(application, 1);
            Strings.resolveKey("", "");
            Strings.resolve("", "");
            try {
                ObjectStore store = ObjectStoreCompanion.storeFor(ObjectStore.Companion, AdjustKeys.storeName);
                String storedReferrer = "";
                String savedValue = store.getString(AdjustKeys.installReferrerKey, "");
                if (savedValue != null) {
                    storedReferrer = savedValue;
                }
                Strings.resolve("", "");
                if (storedReferrer.length() > 0) {
                    String lowerReferrer = storedReferrer.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerReferrer, Strings.resolve("", ""));
                    boolean referrerMatches = StringsKt.contains(lowerReferrer, Strings.resolveKey("", ""), false);
                    if (!ReferrerFlag.handled) {
                        ReferrerFlag.handled = true;
                        action.invoke(referrerMatches);
                    }
                    return;
                }
            } catch (Throwable ignored) {
                Strings.resolve("", "");
                ignored.toString();
            }
            try {
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(application).build();
                referrerClient.startConnection(new InstallReferrerListener(referrerClient, action));
            } catch (Throwable ignored) {
                Strings.resolve("", "");
                ignored.toString();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.PostedAction(action, 24), 3000);
        } else {
            PlayServicesInit.start(application, new StartupAction(application, 2));
        }
    }

    public static void trackEvent(@NonNull String name) {
        Intrinsics.checkNotNullParameter(name, Strings.resolveKey("", ""));
        Strings.resolveKey("", "");
        Strings.resolve("", "");
        Adjust.trackEvent(new AdjustEvent(name));
    }

}
