// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.sdk.AppLovinSdk;

/** Base of the custom network adapters; the SDK makes them with their (AppLovinSdk) constructor. */
public abstract class MediationAdapterBase implements MaxAdapter {

    private final AppLovinSdk sdk;

    protected MediationAdapterBase(AppLovinSdk sdk) {
        this.sdk = sdk;
    }
}
