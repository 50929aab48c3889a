// The Chartboost kind of PlayerErrorListener (that SDK's player internals), set aside out of the build;
// kind 0 stays in PlayerErrorListener.java.
package app.wallpaper.media;

import android.media.MediaPlayer;

import checks.Checks;

import com.chartboost.sdk.impl.x_2;

import strings.Strings;

/** Kind 0 serves a {@link LivePlayer}, any other kind a Chartboost player. */
public final class PlayerErrorListenerLibrary implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 0:
                LivePlayer livePlayer = (LivePlayer) obj;
                Checks.checkNotNullParameter(livePlayer, Strings.decode("", ""));
                MediaPlayer mediaPlayer2 = livePlayer.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.release();
                }
                livePlayer.mediaPlayer = null;
                return false;
            default:
                return x_2.b((x_2) obj, mediaPlayer, i, i2);
        }
    }

    public PlayerErrorListenerLibrary(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
