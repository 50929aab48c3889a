/*
 * Turns a content change into a PostedAction of kind 12 on the engine's main handler.
 */
package androidx.compose.ui.platform;

import android.database.ContentObserver;

import androidx.activity.PostedAction;

import app.wallpaper.media.LiveWallpaperEngine;

/** Hears the saved live-wallpaper path change and has the engine reload it (PostedAction kind 12). */
public final class SavedPathObserver extends ContentObserver {
    public final LiveWallpaperEngine engine;

    public SavedPathObserver(LiveWallpaperEngine engine) {
        // Passing the main handler to ContentObserver makes onChange arrive on that handler's
        // thread.
        super(engine.mainHandler);
        this.engine = engine;
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is ignored, so every change leads to a reload, queued behind the work already
        // on the handler.
        engine.mainHandler.post(new PostedAction(engine, 12));
    }
}
