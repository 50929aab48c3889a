// Stand-in for the Appnext SDK (not served here): click callback.
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
