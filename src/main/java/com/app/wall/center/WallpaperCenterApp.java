/*
 * Runs once per process start: stores this application in the static holders of AppContext and
 * SdkFlags, then calls SyncService.start and runs the start-up task.
 */
package com.app.wall.center;

import android.app.Application;

import app.AppContext;
import app.startup.StartupTask;
import app.sync.SyncService;
import sdk.SdkFlags;

/** The application: holds the context for the app's code and starts its parts. */
public final class WallpaperCenterApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the calls below so anything they start can already read the context.
        AppContext.context = this;
        AppContext.application = this;
        SdkFlags.application = this;
        SyncService.start(this);
        // The start-up gate: it releases the start work (Adjust, the referrer decision and the ad SDKs)
        new StartupTask(this, 0).invoke();
    }
}
