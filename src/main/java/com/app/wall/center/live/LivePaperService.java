package com.app.wall.center.live;

import android.service.wallpaper.WallpaperService;

/** The app's live (video) wallpaper. */
public final class LivePaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
