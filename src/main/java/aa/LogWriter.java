/*
 * Joins its arguments with single spaces into one info-level line under the given tag.
 */
package aa;

import android.util.Log;

/** Where AppLogger's entries go while it has a sink: the Android log, one line an entry. */
public final class LogWriter {
    public static void write(String tag, String... args) {
        Log.i(tag, String.join(" ", args));
    }
}
