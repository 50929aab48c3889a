/*
 * A callback that runs one gallery action on the image activity, chosen by kind. Kinds 1 and 2
 * behave identically.
 */
package app.preview.task

import com.app.wall.center.ui.preview.GalleryImageActivity
import kotlinx.coroutines.launch

class GalleryActionTask(
    val kind: Int,
    val activity: GalleryImageActivity,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.setAsWallpaper()
            // The save runs in a launched coroutine, so invoke returns before saving finishes.
            1 -> activity.scope.launch { SaveToGalleryLauncher(activity).run() }
            2 -> activity.scope.launch { SaveToGalleryLauncher(activity).run() }
            else -> activity.setAsLockScreen()
        }
    }
}
