package androidx.compose.ui.platform;

import android.database.ContentObserver;

import androidx.activity.b_2;

import app.wallpaper.media.LiveWallpaperEngine;

/** Hears the saved live-wallpaper path change and has the engine reload it (b_2 kind 12). */
public final class w2_2 extends ContentObserver {
    public final LiveWallpaperEngine engine;

    public w2_2(LiveWallpaperEngine engine) {
        super(engine.mainHandler);
        this.engine = engine;
    }

    @Override
    public void onChange(boolean selfChange) {
        engine.mainHandler.post(new b_2(engine, 12));
    }
}
