/*
 * A single callback with no arguments: it passes no data about the new config.
 */
package app.config;

/** Told when ConfigLoader applies a new config that it also broadcasts to the app's other processes. */
public interface ConfigListener {
    void onConfigChanged();
}
