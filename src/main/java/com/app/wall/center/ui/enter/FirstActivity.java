/*
 * A delayed PostedAction on a main-looper Handler drives the hand-over, and proceed opens
 * MainActivity and finishes this activity. The proceeded flag lets proceed act at most once, and
 * both proceed and onDestroy drop pending posts, so the home screen opens no more than once per
 * splash.
 */
package com.app.wall.center.ui.enter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.PostedAction;

import com.app.wall.center.ui.home.MainActivity;
import com.wallpaper.hd4k.center.live.R;

/** The launcher's splash screen: shows the app icon, then hands over to the home screen. */
public final class FirstActivity extends ComponentActivity {
    public static final int requestCode = 1;
    static final long SPLASH_MILLIS = 1500L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean proceeded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.mipmap.dwcxs);
        setContentView(icon);
        // Fires 1500 ms after creation; a splash that is recreated starts this timer again.
        handler.postDelayed(new PostedAction(this, 13), SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // A splash left (or rebuilt) before its timeout opens nothing
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Opens the home screen once; the splash timeout proceeds with false. */
    public void proceed(boolean adShown) {
        if (proceeded) {
            return;
        }
        proceeded = true;
        // Drops the timeout when another caller proceeds first, so it does not run later.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
