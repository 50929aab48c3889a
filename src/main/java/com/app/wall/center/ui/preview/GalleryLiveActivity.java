package com.app.wall.center.ui.preview;

import androidx.activity.ComponentActivity;

import java.io.File;

/** The live wallpaper's preview screen. */
public final class GalleryLiveActivity extends ComponentActivity {
    public void onDownloaded(File file, Throwable failure) {
    }
}
