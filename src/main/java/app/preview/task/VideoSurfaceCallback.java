/*
 * Ties the activity's LivePlayer to the preview surface's lifecycle. When the surface is created,
 * the file path and holder go to the player, a MediaPlayer is built and configured if none exists,
 * and visibility is applied. When the surface is destroyed, the MediaPlayer is released and
 * cleared, so the next creation builds a fresh one.
 */
package app.preview.task;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import app.wallpaper.media.LivePlayer;
import kotlin.jvm.internal.Intrinsics;
import com.app.wall.center.ui.preview.GalleryLiveActivity;
import strings.Strings;

import java.io.File;

public final class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public final GalleryLiveActivity activity;
    public final File file;

    public VideoSurfaceCallback(GalleryLiveActivity galleryLiveActivity, File file) {
        this.activity = galleryLiveActivity;
        this.file = file;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.decrypt("", ""));
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.decrypt("", ""));
        GalleryLiveActivity galleryLiveActivity = this.activity;
        LivePlayer livePlayer = galleryLiveActivity.player;
        String path = this.file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, Strings.decrypt("", ""));
        // The path and the new holder are handed over on every surface creation, before any player
        // setup.
        livePlayer.setPath(path, surfaceHolder);
        LivePlayer player = galleryLiveActivity.player;
        player.getClass();
        Strings.decrypt("", "");
        // create the media player lazily on first surface
        if (player.mediaPlayer == null) {
            player.configurePlayer(surfaceHolder, player.mediaPlayer = new MediaPlayer());
        }
        player.applyVisibility(surfaceHolder, true);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.decrypt("", ""));
        LivePlayer livePlayer = this.activity.player;
        MediaPlayer mediaPlayer = livePlayer.mediaPlayer;
        // mediaPlayer is null if the surface was never created or was already torn down, and then
        // release is skipped.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // A released MediaPlayer cannot be reused, so clearing the field makes the next
        // surfaceCreated build a new one.
        livePlayer.mediaPlayer = null;
    }
}
