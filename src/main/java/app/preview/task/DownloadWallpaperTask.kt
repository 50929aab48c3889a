package app.preview.task

import android.graphics.BitmapFactory
import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.ui.preview.GalleryImageActivity
import app.dialog.ProgressDialog
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ProgressInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import app.progress.ProgressViewHolder
import strings.Strings

class DownloadWallpaperTask(
    val asset: WallpaperAsset,
    val activity: GalleryImageActivity,
    val progress: ProgressViewHolder,
    val dialog: ProgressDialog,
    val onDone: () -> Unit,
) {

    /*
     * Downloads the asset with progress reporting, stores it through the activity and
     * decodes the stored image. Nothing further happens once the dialog has been closed, or when the download fails.
     */
    suspend fun run() {
        val builder = OkHttpClient.Builder()
        builder.interceptors().add(
            ProgressInterceptor(
                androidx.room.DownloadProgressReporter(2, activity, progress),
            ),
        )
        val url = asset.url.replace(Strings.decrypt("", ""), Strings.decrypt("", ""))
        val okRequest = Request.Builder().url(url).build()
        val call = builder.build().newCall(okRequest)
        call.execute().use { response ->
            if (!dialog.isShowing) return
            try {
                if (response.isSuccessful) {
                    response.body?.byteStream()?.use {
                        GalleryImageActivity.writeImage(activity, it)
                        activity.bitmap = BitmapFactory.decodeFile(activity.imagePath)
                    }
                } else throw IOException(response.message)
            } catch (e: Throwable) {
                @Suppress("UNUSED_VARIABLE")
                val tag = Strings.decode("", "")
                @Suppress("UNUSED_VARIABLE")
                val msg = Strings.decode("", "")
                e.toString()
                // a failed download ends with the dialog: the done step has no image to act on
                dialog.dismiss()
                return
            }
            activity.scope.launch(block = BitmapDelayCoroutine(dialog, activity, onDone, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
