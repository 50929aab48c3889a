// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

/** What the SDK hands an adapter: the ad unit and the network's server and custom parameters. */
public interface MaxAdapterParameters {
    String getAdUnitId();

    Bundle getServerParameters();

    Bundle getCustomParameters();
}
