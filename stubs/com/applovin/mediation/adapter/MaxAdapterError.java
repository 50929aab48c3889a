// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.adapter;

import com.applovin.mediation.MaxError;

/** An error that an adapter reports to the SDK. */
public class MaxAdapterError extends MaxError {

    public static final MaxAdapterError NO_FILL = new MaxAdapterError(204, "No Fill");
    public static final MaxAdapterError AD_DISPLAY_FAILED = new MaxAdapterError(-4205, "Ad Display Failed");

    public MaxAdapterError(int code, String message) {
        super(code, message);
    }
}
