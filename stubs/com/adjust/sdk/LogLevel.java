// Stand-in for the Adjust SDK 4.x (not served here): only the log level this app uses.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
