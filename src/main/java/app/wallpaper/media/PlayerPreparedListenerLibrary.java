// The Chartboost kind of PlayerPreparedListener (that SDK's player internals), set aside out of the build;
// kind 0 stays in PlayerPreparedListener.java.
package app.wallpaper.media;

import android.media.MediaPlayer;

import checks.Checks;

import com.chartboost.sdk.impl.x_2;

import strings.Strings;

/** Kind 0 serves a {@link LivePlayer}, any other kind a Chartboost player. */
public final class PlayerPreparedListenerLibrary implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                LivePlayer livePlayer = (LivePlayer) obj;
                Checks.checkNotNullParameter(livePlayer, Strings.decode("", ""));
                if (livePlayer.playing) {
                    mediaPlayer.start();
                    return;
                } else {
                    mediaPlayer.pause();
                    return;
                }
            default:
                x_2.a((x_2) obj, mediaPlayer);
                return;
        }
    }

    public PlayerPreparedListenerLibrary(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
