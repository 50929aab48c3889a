// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.adapter;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;

/** A mediated network's adapter, made by the SDK from its class name with an (AppLovinSdk) constructor. */
public interface MaxAdapter {

    /**
     * Only two values here; the SDK's enum also has INITIALIZED_FAILURE and others.
     */
    enum InitializationStatus {
        INITIALIZING,
        INITIALIZED_SUCCESS
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String message);
    }

    void initialize(MaxAdapterInitializationParameters parameters, Activity activity, OnCompletionListener onCompletionListener);

    String getSdkVersion();

    String getAdapterVersion();

    void onDestroy();
}
