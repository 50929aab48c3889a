/*
 * Saves the activity's image as a new file in a named DCIM folder, choosing the storage route by
 * API level. The bytes themselves are written by a SwitchLambda built with the activity and 5,
 * which receives the output stream. Any exception in either route lands in one catch. That catch
 * launches a failure-toast coroutine, and the success toast is launched only after writing
 * completes.
 */
package app.preview.task

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.app.wall.center.ui.preview.GalleryImageActivity
import com.wallpaper.hd4k.center.live.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.wall.lambda.SwitchLambda
import strings.Strings

/**
 * Writes an image of the activity into a DCIM subfolder (through MediaStore from API 29 on)
 * and then reports success or failure on the activity's scope.
 */
class SaveImageToGalleryTask(
    val activity: GalleryImageActivity,
) {

    suspend fun run() {
        try {
            // The current time in milliseconds sits between a fixed prefix and suffix, so saves
            // made in different milliseconds get distinct names.
            val filename = Strings.decrypt("", "") + System.currentTimeMillis() + Strings.decrypt("", "")
            // Both branches share this writer and call it once with their stream.
            val writer = SwitchLambda(activity, 5)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .toString() + File.separator + activity.getString(R.string.cklkv)
                // mkdir creates only the last path level. If that fails, the FileOutputStream
                // below throws and the catch reports failure.
                File(dirPath).also { if (!it.exists()) it.mkdir() }
                val file = File(dirPath, filename)
                // use closes the stream even when the writer throws.
                FileOutputStream(file).use { writer(it) }
            } else {
                // The values give the display filename, one more fixed pair, and a relative path
                // built from the same folder resource as the other branch.
                val values = ContentValues().apply {
                    put(Strings.decode("", ""), filename)
                    put(Strings.decrypt("", ""), Strings.decrypt("", ""))
                    put(Strings.decode("", ""), Environment.DIRECTORY_DCIM + "/" + activity.getString(R.string.cklkv))
                }
                val resolver = activity.contentResolver
                // insert returns null when no row can be created; that case throws IOException so
                // the failure toast runs.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    // A null stream from openOutputStream becomes a NullPointerException through
                    // !!, which the catch also handles.
                    resolver.openOutputStream(uri)!!.use { out ->
                        writer(out)
                    }
                } else throw IOException()
            }
            // This is reached only after the writer returned normally in either branch.
            activity.scope.launch(block = SavedToastCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Throwable) {
            // Catching Throwable routes I/O errors, null streams and writer failures alike to the
            // failure toast.
            activity.scope.launch(block = SaveFailedToastCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
