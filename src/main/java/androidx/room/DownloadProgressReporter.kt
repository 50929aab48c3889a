/*
 * Called with the bytes read and the total, it builds a ProgressUpdateCoroutine for the dialog's
 * views and launches it on the activity's scope. kind is never read, so every call takes this
 * path.
 */
package androidx.room

import android.text.format.Formatter
import app.preview.task.ProgressUpdateCoroutine
import app.progress.ProgressViewHolder
import com.app.wall.center.ui.preview.GalleryImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A merged lambda of two captures; of its kinds only 2 is known here: the download progress of the image preview
 * (activity, the dialog's progress views), shown on the activity's scope as a percentage and "done/total" sizes.
 */
class DownloadProgressReporter(val kind: Int, val first: Any?, val second: Any?) : (Long, Long) -> Unit {

    override fun invoke(read: Long, total: Long) {
        val activity = first as GalleryImageActivity
        // The percent is computed in Long before narrowing, so large files don't overflow: 512 of
        // 2048 gives 25. A total of 0 or less shows 0 instead of dividing by zero.
        val percent = if (total > 0) (read * 100 / total).toInt() else 0
        val update = ProgressUpdateCoroutine(
            second as ProgressViewHolder,
            percent,
            Formatter.formatFileSize(activity, read),
            Formatter.formatFileSize(activity, total),
            null,
        )
        // The update is launched, not awaited, so invoke returns at once.
        activity.scope.launch(block = update as suspend CoroutineScope.() -> Unit)
    }
}
