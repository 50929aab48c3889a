/*
 * Moves the blocking gallery save off the caller's thread; run suspends until
 * SaveImageToGalleryTask finishes on the IO pool.
 */
package app.preview.task

import com.app.wall.center.ui.preview.GalleryImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveToGalleryLauncher(
    val activity: GalleryImageActivity,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            SaveImageToGalleryTask(activity).run()
        }
    }
}
