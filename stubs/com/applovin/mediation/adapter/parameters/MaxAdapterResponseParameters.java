// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters extends MaxAdapterParameters {
    /** The network's own placement id for this ad unit. */
    String getThirdPartyAdPlacementId();
}
