/*
 * Implemented by ActivityTracker's listeners; one boolean carries the new state.
 */
package app.lifecycle.tracker;

/** Told when the app comes to the foreground (its first started activity) or goes to the background. */
public interface TrackerListener {
    void onForegroundChanged(boolean foreground);
}
