/*
 * Wraps the system wallpaper call so callers get a boolean instead of an id or an exception.
 */
package app.preview

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap

/**
 * Sets the bitmap as the wallpaper of the home screen (which = 1), the lock screen (2) or both (3); false when there
 * is no bitmap or the system refuses it.
 */
fun applyWallpaper(context: Context, bitmap: Bitmap?, which: Int): Boolean {
    if (bitmap == null) return false
    return try {
        // setBitmap returns the new wallpaper's id, and 0 when it fails; a null crop hint uses the
        // whole bitmap, and true allows backup.
        WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which) != 0
    } catch (e: Exception) {
        false
    }
}
