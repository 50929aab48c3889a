// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation.adapter;

import com.applovin.mediation.MaxError;

/** An error that an adapter reports to the SDK. */
public class MaxAdapterError extends MaxError {

    public MaxAdapterError(int code, String message) {
        super(code, message);
    }
}
