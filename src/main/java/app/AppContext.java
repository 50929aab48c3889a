/*
 * Static holders for the Application and its Context, which stay null until they are assigned.
 */
package app;

import android.app.Application;
import android.content.Context;

/** The application and its context, set by WallpaperCenterApp.onCreate for code that has no Context at hand. */
public final class AppContext {
    public static Context context;
    public static Application application;

    private AppContext() {
    }
}
