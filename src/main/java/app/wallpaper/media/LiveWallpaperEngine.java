/*
 * Drives one live wallpaper instance, starting from the saved video path that Wallpapers provides
 * and keeping a LivePlayer in step with the surface lifecycle. A SavedPathObserver is registered
 * with the object store in onCreate and unregistered in onDestroy, so changes to the stored path
 * can reach the engine while it lives. The player is built when the surface is created and
 * released when it is destroyed, and changes in visibility pause or resume it.
 */
package app.wallpaper.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.compose.ui.platform.SavedPathObserver;

import kotlin.jvm.internal.Intrinsics;

import com.app.wall.center.live.LivePaperService;

import storage.ObjectStoreCompanion;

import storage.ObjectStore;

import strings.Strings;

import app.wallpaper2.Wallpapers;

public final class LiveWallpaperEngine extends WallpaperService.Engine {
    public static final int MODE_DEFAULT = 0;
    public final Handler mainHandler;
    /**
     * Captured at construction and handed to the player when a surface appears.
     */
    public String path;
    public final LivePlayer player;
    public final SavedPathObserver pathObserver;

    public LiveWallpaperEngine(LivePaperService paperService) {
        paperService.super();
        Wallpapers wallpapers = Wallpapers.INSTANCE;
        wallpapers.getClass();
        this.path = Wallpapers.getSavedPath();
        this.player = new LivePlayer();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The observer holds this engine.
        this.pathObserver = new SavedPathObserver(this);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        Wallpapers.INSTANCE.getClass();
        String decodeOther = Strings.decodeOther("", "");
        SavedPathObserver pathObserver = this.pathObserver;
        Intrinsics.checkNotNullParameter(pathObserver, decodeOther);
        // Ties the observer to the saved-path store and key; onDestroy must remove the same
        // observer instance.
        ObjectStoreCompanion.register(Wallpapers.savedPathStore, Wallpapers.savedPathKey, pathObserver);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onDestroy() {
        super.onDestroy();
        Wallpapers.INSTANCE.getClass();
        String decodeOther = Strings.decodeOther("", "");
        SavedPathObserver pathObserver = this.pathObserver;
        Intrinsics.checkNotNullParameter(pathObserver, decodeOther);
        ObjectStore.Companion.getClass();
        // Unregistering this instance stops store updates from reaching an engine that has been
        // destroyed.
        ObjectStoreCompanion.unregister(pathObserver);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.decode("", ""));
        super.onSurfaceCreated(surfaceHolder);
        String str = this.path;
        SurfaceHolder surfaceHolder2 = getSurfaceHolder();
        Intrinsics.checkNotNull(surfaceHolder2, Strings.decodeOther("", ""));
        // setPath runs first: if a player survives, it switches to the current path, and if
        // mediaPlayer is null, only the path is stored and the block below builds a fresh player
        // that uses it.
        this.player.setPath(str, surfaceHolder2);
        Strings.decode("", "");
        LivePlayer livePlayer2 = this.player;
        // onSurfaceDestroyed leaves the field null, so each new surface gets a new MediaPlayer.
        if (livePlayer2.mediaPlayer == null) {
            livePlayer2.mediaPlayer = new MediaPlayer();
            livePlayer2.configurePlayer(surfaceHolder, livePlayer2.mediaPlayer);
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        LivePlayer livePlayer = this.player;
        MediaPlayer mediaPlayer = livePlayer.mediaPlayer;
        if (mediaPlayer != null) {
            // release frees the player's resources; setting the field to null lets
            // onSurfaceCreated or applyVisibility create a fresh one later.
            mediaPlayer.release();
        }
        livePlayer.mediaPlayer = null;
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        SurfaceHolder surfaceHolder = getSurfaceHolder();
        Intrinsics.checkNotNull(surfaceHolder, Strings.decodeOther("", ""));
        // If the wallpaper is visible and no player exists, applyVisibility creates one; otherwise
        // it starts or pauses the existing player.
        this.player.applyVisibility(surfaceHolder, visible);
    }
}
