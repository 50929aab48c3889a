/*
 * Handles MediaPlayer errors for a LivePlayer by releasing and forgetting its player, so the next
 * visible transition or surface creation builds a new one.
 */
package app.wallpaper.media;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;


import strings.Strings;

/** Kind 0 serves a {@link LivePlayer}. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 0:
            // Every kind, 0 or any other value, takes this branch.
            default:
                LivePlayer livePlayer = (LivePlayer) obj;
                Intrinsics.checkNotNullParameter(livePlayer, Strings.decode("", ""));
                MediaPlayer mediaPlayer2 = livePlayer.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.release();
                }
                livePlayer.mediaPlayer = null;
                // Returning false tells MediaPlayer that the error was not handled, which also
                // triggers a completion listener if one is set; none is set on these players.
                return false;
        }
    }

    public PlayerErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
