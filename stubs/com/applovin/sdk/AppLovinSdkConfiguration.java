// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.sdk;

/** Handed to {@link AppLovinSdk.SdkInitializationListener}; the app reads nothing from it. */
public final class AppLovinSdkConfiguration {

    AppLovinSdkConfiguration() {
    }
}
