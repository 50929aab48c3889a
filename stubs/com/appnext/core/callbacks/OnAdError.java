// Stand-in for the Appnext SDK (not served here): error callback.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
