package app.preview.task;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import app.wallpaper.media.LivePlayer;
import b3.b_2;
import com.app.wall.center.ui.preview.GalleryLiveActivity;
import ResourceStrings.Strings;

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
        b_2.y(surfaceHolder, Strings.decrypt("", ""));
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        b_2.y(surfaceHolder, Strings.decrypt("", ""));
        GalleryLiveActivity galleryLiveActivity = this.activity;
        LivePlayer livePlayer = galleryLiveActivity.player;
        String path = this.file.getPath();
        b_2.x(path, Strings.decrypt("", ""));
        livePlayer.setPath(path, surfaceHolder);
        LivePlayer player = galleryLiveActivity.player;
        player.getClass();
        Strings.decrypt("", "");
        // create the media player lazily on first surface
        if (player.mediaPlayer == null) {
            player.bind(surfaceHolder, player.mediaPlayer = new MediaPlayer());
        }
        player.play(surfaceHolder, true);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        b_2.y(surfaceHolder, Strings.decrypt("", ""));
        LivePlayer livePlayer = this.activity.player;
        MediaPlayer mediaPlayer = livePlayer.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        livePlayer.mediaPlayer = null;
    }
}
