// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** One SDK instance per process: settings, the mediation provider name and the start call. */
public final class AppLovinSdk {

    /** Called on the main thread once {@link #initializeSdk} has started the SDK. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    static volatile AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private volatile String mediationProvider;

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        AppLovinSdk sdk = instance;
        if (sdk == null) {
            synchronized (AppLovinSdk.class) {
                sdk = instance;
                if (sdk == null) {
                    sdk = new AppLovinSdk();
                    instance = sdk;
                }
            }
        }
        return sdk;
    }

    /** Starts the SDK; the listener hears about it on the main looper. */
    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        // Unlike the real SDK, this does no setup and contacts no server; it only posts the
        // listener with an empty configuration.
        getInstance(context);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
        }
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /** Reader for tests: the value given to {@link #setMediationProvider}. */
    public String getMediationProvider() {
        return mediationProvider;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** No debugger UI here: the request is counted in {@link AppLovinTestHooks#mediationDebuggerRequests}. */
    public void showMediationDebugger() {
        AppLovinTestHooks.mediationDebuggerRequests.incrementAndGet();
    }
}
