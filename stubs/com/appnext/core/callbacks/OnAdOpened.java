// Stand-in for the Appnext SDK (not served here): show callback.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
