/*
 * Prepares the asset with GalleryImageActivity.prepareAsset and passes a GalleryActionTask as the
 * follow-up. Kind 0 maps to action 0 (set wallpaper), kind 1 to action 2 (gallery save), and any
 * other kind to action 3 (lock screen).
 */
package app.preview.task

import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.ui.preview.GalleryImageActivity

class WallpaperActionTask(
    val kind: Int,
    val activity: GalleryImageActivity,
    val asset: WallpaperAsset,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> GalleryImageActivity.prepareAsset(activity, asset, GalleryActionTask(0, activity))
            1 -> GalleryImageActivity.prepareAsset(activity, asset, GalleryActionTask(2, activity))
            else -> GalleryImageActivity.prepareAsset(activity, asset, GalleryActionTask(3, activity))
        }
    }
}
