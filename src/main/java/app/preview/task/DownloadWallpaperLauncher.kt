/*
 * Runs a DownloadWallpaperTask, built from the same arguments, on the IO dispatcher. run suspends
 * its caller until that task returns.
 */
package app.preview.task

import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.ui.preview.GalleryImageActivity
import app.dialog.ProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.progress.ProgressViewHolder

class DownloadWallpaperLauncher(
    val asset: WallpaperAsset,
    val activity: GalleryImageActivity,
    val progress: ProgressViewHolder,
    val dialog: ProgressDialog,
    val onDone: () -> Unit,
) {

    suspend fun run() {
        // The task makes a blocking network call, so it is moved off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            DownloadWallpaperTask(asset, activity, progress, dialog, onDone).run()
        }
    }
}
