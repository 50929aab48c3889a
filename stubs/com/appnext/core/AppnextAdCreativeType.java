// Stand-in for the Appnext SDK (not served here): the creative type passed to OnAdLoaded.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC,
    VIDEO
}
