package com.app.wall.center.ui.preview;

import android.graphics.Bitmap;

import androidx.activity.ComponentActivity;

/** The image wallpaper's preview screen. */
public final class GalleryImageActivity extends ComponentActivity {
    public Bitmap bitmap;
}
