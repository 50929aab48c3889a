/*
 * Rechecks the live wallpaper state whenever a launched activity returns. It asks Wallpapers
 * whether the live wallpaper is active for this activity, then passes the answer to
 * updateWallpaperState.
 */
package app.preview.task;

import androidx.activity.result.ActivityResultCallback;

import app.wallpaper2.Wallpapers;
import com.app.wall.center.ui.preview.GalleryLiveActivity;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final GalleryLiveActivity activity;

    public ActivityResultHandler(GalleryLiveActivity galleryLiveActivity) {
        this.activity = galleryLiveActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Wallpapers.INSTANCE.getClass();
        GalleryLiveActivity activity = this.activity;
        boolean active = Wallpapers.isLiveWallpaperActive(activity);
        // The result object is never read, so every return triggers the same recheck.
        activity.updateWallpaperState(active);
    }
}
