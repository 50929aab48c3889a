/*
 * Owns one MediaPlayer that renders a muted, looping video onto a wallpaper surface. path names a
 * video file, and an empty path selects the bundled raw resource. configurePlayer sets the source
 * and the listeners and then prepares synchronously, while playing records the last visibility
 * that was requested so the prepared listener can choose whether to start. applyVisibility creates
 * the player lazily, and setPath rebuilds it through reset and configuration.
 */
package app.wallpaper.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import kotlin.jvm.internal.Intrinsics;

import com.wallpaper.hd4k.center.live.R;

import app.AppContext;

import java.io.File;

import strings.Strings;

public final class LivePlayer {
    public MediaPlayer mediaPlayer;
    /**
     * Read by PlayerPreparedListener, so a visibility change made before preparation finishes
     * still decides whether playback starts.
     */
    public boolean playing;
    public String path = "";

    public final void applyVisibility(SurfaceHolder surfaceHolder, boolean visible) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.decode("", ""));
        this.playing = visible;
        if (visible) {
            // A null player, as after release on a surface teardown or an error, is rebuilt
            // instead of resumed.
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
                this.mediaPlayer = new MediaPlayer();
                configurePlayer(surfaceHolder, this.mediaPlayer);
                return;
            }
            mediaPlayer.start();
            return;
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.pause();
        }
    }

    /** Sets up a muted looping player on the surface; without a path, or when the path fails, it plays the bundled video. */
    public final void configurePlayer(SurfaceHolder surfaceHolder, MediaPlayer mediaPlayer) {
        try {
            Context context = AppContext.context;
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0.0f, 0.0f);
            mediaPlayer.setSurface(surfaceHolder.getSurface());
            if (this.path.length() == 0) {
                AssetFileDescriptor openRawResourceFd = context.getResources().openRawResourceFd(R.raw.xqm);
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
                // setDataSource does not need the descriptor open after it returns, so it is
                // closed here.
                openRawResourceFd.close();
            } else {
                mediaPlayer.setDataSource(context, Uri.fromFile(new File(this.path)));
            }
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this, 0));
            mediaPlayer.setOnErrorListener(new PlayerErrorListener(this, 0));
            // The prepared listener, not this method, starts or pauses playback according to
            // playing.
            mediaPlayer.prepare();
        } catch (Throwable th) {
            th.printStackTrace();
            // a saved video that cannot be played gives way to the bundled one
            if (this.path.length() != 0) {
                this.path = "";
                mediaPlayer.reset();
                configurePlayer(surfaceHolder, mediaPlayer);
            }
        }
    }

    public final void setPath(String path, SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(path, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.decode("", ""));
        // An unchanged path does nothing, so repeated calls from surface creation do not restart
        // the video.
        if (!Intrinsics.areEqual(this.path, path)) {
            this.path = path;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            // Without a player only path is stored, and the next configuration picks it up.
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                configurePlayer(surfaceHolder, mediaPlayer);
            }
        }
    }
}
