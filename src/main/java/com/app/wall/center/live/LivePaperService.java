/*
 * Hands the system a fresh LiveWallpaperEngine, bound to this service, each time it asks for an
 * engine.
 */
package com.app.wall.center.live;

import android.service.wallpaper.WallpaperService;

import app.wallpaper.media.LiveWallpaperEngine;

/** The app's live wallpaper: plays the saved video, or the bundled one. */
public final class LivePaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new LiveWallpaperEngine(this);
    }
}
