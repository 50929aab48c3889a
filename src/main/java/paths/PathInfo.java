/*
 * load fills fileTag once and later calls return early. Because load is synchronized, concurrent
 * first calls compute the tag only once.
 */
package paths;

import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import app.AppContext;

/** The tag that names this build's cached files: the app's version code, so that an update starts a new cache. */
public final class PathInfo {
    public static String fileTag;

    private PathInfo() {
    }

    public static synchronized void load() {
        if (fileTag != null) {
            return;
        }
        try {
            fileTag = String.valueOf(PackageInfoCompat.getLongVersionCode(AppContext.context.getPackageManager()
                    .getPackageInfo(AppContext.context.getPackageName(), 0)));
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package leaves an empty tag, which still counts as loaded, so load won't
            // try again.
            fileTag = "";
        }
    }
}
