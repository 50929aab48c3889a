/*
 * A callback that dispatches live-wallpaper actions on GalleryLiveActivity according to kind. Some
 * kinds act directly: they apply the file, start the download, or save the file and show a toast.
 * The others call checkSpace first, passing a size and a follow-up LiveActionTask of one of the
 * direct kinds.
 */
package app.preview.task

import android.widget.Toast
import com.app.wall.center.ui.preview.GalleryLiveActivity
import com.wallpaper.hd4k.center.live.R

class LiveActionTask(
    val kind: Int,
    val activity: GalleryLiveActivity,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val file = activity.liveFile
                GalleryLiveActivity.applyFile(activity, file)
            }
            // If the file is already downloaded it is applied at once; otherwise the asset's size
            // goes to checkSpace with kind 0 as the follow-up.
            1 -> if (activity.downloaded) {
                val file = activity.liveFile
                GalleryLiveActivity.applyFile(activity, file)
            } else {
                val asset = activity.asset
                GalleryLiveActivity.checkSpace(activity, asset.size, LiveActionTask(0, activity))
            }
            2 -> activity.startDownload()
            // This kind checks space for the asset size with kind 2 as the follow-up; kind 2
            // starts the download.
            3 -> {
                val asset = activity.asset
                GalleryLiveActivity.checkSpace(activity, asset.size, LiveActionTask(2, activity))
            }
            4 -> {
                val file = activity.liveFile
                // The boolean from saveFile picks the toast: pqfek on true, hoivn on false.
                if (GalleryLiveActivity.saveFile(activity, file)) {
                    Toast.makeText(activity, R.string.pqfek, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, R.string.hoivn, Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                val file = activity.liveFile
                if (GalleryLiveActivity.saveFile(activity, file)) {
                    Toast.makeText(activity, R.string.pqfek, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, R.string.hoivn, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Every kind not listed above lands here. It checks space against the local file's
                // length, which is 0 if the file is absent, and uses kind 5 as the follow-up to
                // save.
                val file = activity.liveFile
                GalleryLiveActivity.checkSpace(activity, file.length(), LiveActionTask(5, activity))
            }
        }
    }
}
