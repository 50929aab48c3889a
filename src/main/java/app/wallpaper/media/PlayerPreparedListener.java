/*
 * Starts or pauses a freshly prepared LivePlayer according to its playing flag, so the visibility
 * requested during preparation decides the initial state.
 */
package app.wallpaper.media;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;


import strings.Strings;

/** Kind 0 serves a {@link LivePlayer}. */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
            // Every kind takes this branch.
            default:
                LivePlayer livePlayer = (LivePlayer) obj;
                Intrinsics.checkNotNullParameter(livePlayer, Strings.decode("", ""));
                // Example: a surface created while the wallpaper is hidden prepares with playing
                // false and stays paused until applyVisibility(true) calls start.
                if (livePlayer.playing) {
                    mediaPlayer.start();
                    return;
                } else {
                    mediaPlayer.pause();
                    return;
                }
        }
    }

    public PlayerPreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
