package a.b.a.c;

import ads.AdFormat;
import ads.AdConfig2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;

import json.JsonLookup;
import system.ProcessInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import functions.AdUnitCollector;

import ads.applovin.BannerAdProvider;
import ads.applovin.NativeAdProvider;
import ads.applovin.MrecAdProvider;

import app.ads2.InterstitialAdLoader;

import app.ads3.RewardedAdLoader;

import appopen.AppOpenAdProvider;

import sdk.SdkFlags;

import strings.Strings;

import app.launcher.ActivityLifecycleHandler;

import app.config.ConfigLoader;
import app.config.ConfigRegistry;

import app.util.ConfigStrings;
import app.util.DebuggableChecker;

import ads.maxsdk.MaxSdkState;

import ads.click.ForegroundActivity;

import app.callbacks.AdSdkCallbacks;

public class MaxAdapter {

    public static void initializeSDK(@NonNull Application application) {
        Intrinsics.checkNotNullParameter(application, Strings.resolveKey("", ""));
        String key = Strings.resolveKey("", "");
        if (SdkFlags.isEnabled(key)) return;
        SdkFlags.set(Strings.resolveKey("", ""), false);
        Strings.resolveKey("", "");
        if (!MaxSdkState.started) {
            MaxSdkState.started = true;
            if (Intrinsics.areEqual(application.getPackageName(), ProcessInfo.processName())) {
                Strings.resolve("", "");
                Strings.resolveKey("", "");
                if (DebuggableChecker.isDebuggable()) {
                    boolean manifestMatches = false;
                    try {
                        String sectionKey = Strings.resolveKey("", "");
                        Strings.resolveKey("", "");
                        Map section = ConfigRegistry.getSection(Strings.resolveKey("", ""), Strings.resolve("", ""), sectionKey);
                        String sdkKeyValue = JsonLookup.getString("", section, Strings.resolveKey("", ""));
                        String metaDataKeyValue = JsonLookup.getString("", section, Strings.resolveKey("", ""));
                        ApplicationInfo applicationInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                        Intrinsics.checkNotNullExpressionValue(applicationInfo, Strings.resolve("", ""));
                        String manifestSdkKey = applicationInfo.metaData.getString(Strings.resolve("", ""));
                        String manifestMetaDataKey = applicationInfo.metaData.getString(Strings.resolve("", ""));
                        manifestMatches = !TextUtils.isEmpty(manifestSdkKey) && !TextUtils.isEmpty(manifestMetaDataKey) && Intrinsics.areEqual(sdkKeyValue, manifestSdkKey) && Intrinsics.areEqual(metaDataKeyValue, manifestMetaDataKey);
                    } catch (Throwable ignored) {
                    }
                    if (!manifestMatches) {
                        String message = Strings.resolve("", "");
                        Strings.resolve("", "");
                        throw new RuntimeException(message);
                    }
                }
                AppLovinSdk.getInstance(application).setMediationProvider(Strings.resolveKey("", ""));
                AppLovinSdk.getInstance(application).getSettings().setVerboseLogging(DebuggableChecker.isDebuggable());
                AppLovinSdk.getInstance(application).getSettings().setExtraParameter(Strings.resolve("", ""), MaxAdFormat.MREC.getLabel());
                ArrayList adUnits = new ArrayList();
                AdUnitCollector collector = new AdUnitCollector(11, ConfigStrings.names, adUnits);
                Map networks = ConfigRegistry.getSection(Strings.resolveKey("", ""), Strings.resolve("", ""));
                if (networks != null) {
                    // Each network's last unit value is handed to the collector; iteration stops once it returns false.
                    Iterator networkIterator = networks.keySet().iterator();
                    while (networkIterator.hasNext()) {
                        String network = (String) networkIterator.next();
                        String[] labelPath = {Strings.resolveKey("", ""), Strings.resolve("", ""), network, Strings.resolveKey("", "")};
                        Strings.resolveKey("", "");
                        String label = JsonLookup.getString(null, ConfigLoader.config, labelPath);
                        if (label == null) {
                            label = "";
                        }
                        String adUnit = "";
                        try {
                            Map units = ConfigRegistry.getSection(Strings.resolveKey("", ""), Strings.resolve("", ""), network, Strings.resolve("", ""));
                            if (units != null) {
                                Iterator unitIterator = units.keySet().iterator();
                                while (unitIterator.hasNext()) {
                                    Object unit = units.get(unitIterator.next());
                                    Intrinsics.checkNotNull(unit, Strings.resolve("", ""));
                                    String value = JsonLookup.getString(null, (Map) unit, Strings.resolve("", ""), Strings.resolve("", ""), Strings.resolveKey("", ""));
                                    adUnit = value != null ? value : "";
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        if (!collector.invoke(adUnit, label)) {
                            break;
                        }
                    }
                }
                String adUnitList = TextUtils.join(Strings.resolveKey("", ""), adUnits);
                if (adUnitList.length() > 0) {
                    AppLovinSdk.getInstance(application).getSettings().setExtraParameter(Strings.resolve("", ""), adUnitList);
                }
                AppLovinSdk.initializeSdk(application, new AdSdkCallbacks(28));
                SdkFlags.set(Strings.resolveKey("", ""), true);
                MaxSdkState.ready = true;
            }
        }
        Strings.resolveKey("", "");
        if (!ForegroundActivity.registered) {
            ForegroundActivity.registered = true;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(3));
        }
    }

    @Nullable
    public static Object createInstance(@NonNull AdFormat format, @NonNull AdConfig2 config) {
        Intrinsics.checkNotNullParameter(format, Strings.resolveKey("", ""));
        Intrinsics.checkNotNullParameter(config, Strings.resolveKey("", ""));
        if (!SdkFlags.isEnabled(Strings.resolveKey("", ""))) {
            return null;
        }
        switch (format) {
            case SPLASH:
                return new AppOpenAdProvider(config);
            case INTERSTITIAL:
                return new InterstitialAdLoader(config);
            case NATIVE:
                String adNetwork = config.network;
                if (Intrinsics.areEqual(adNetwork, Strings.resolveKey("", ""))) {
                    return new MrecAdProvider(config);
                }
                if (Intrinsics.areEqual(adNetwork, Strings.resolveKey("", ""))) {
                    return new BannerAdProvider(config);
                }
                return new NativeAdProvider(config);
            case REWARDED:
                return new RewardedAdLoader(config);
            default:
                return null;
        }
    }

    public static void displayMediationDebugger(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, Strings.resolveKey("", ""));
        AppLovinSdk.getInstance(context).showMediationDebugger();
    }
}
