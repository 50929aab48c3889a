/*
 * Previews one live WallpaperAsset from the intent. Its video is cached as liveFile; if that file
 * is missing, startDownload fetches it with OkHttp into a .part file, and onDownloaded attaches
 * VideoSurfaceCallback so the surface view plays it. applyFile saves the path in the store named
 * by Wallpapers.savedPathStore and opens the system live-wallpaper picker for LivePaperService,
 * whose result goes to ActivityResultHandler. The dialog helpers run an action after a
 * confirmation or a timed progress bar, and checkSpace and saveFile guard and copy the file.
 */
package com.app.wall.center.ui.preview

import android.animation.ValueAnimator
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.ProgressDialog
import app.preview.task.ActivityResultHandler
import app.preview.task.DialogConfirmListener
import app.preview.task.DialogDismissListener
import app.preview.task.ProgressEndListener
import app.preview.task.FileActionListener
import app.preview.task.GalleryActionListener
import app.preview.task.LiveDownloadListener
import app.preview.task.PreviewToggleListener
import app.preview.task.ProgressUpdateListener
import app.preview.task.VideoSurfaceCallback
import app.wallpaper.media.DownloadCallback
import app.wallpaper.media.DownloadTask
import app.wallpaper.media.LivePlayer
import app.wallpaper2.AssetStore
import app.wallpaper2.Wallpapers
import com.app.wall.center.live.LivePaperService
import com.app.wall.center.live.WallpaperAsset
import com.wallpaper.hd4k.center.live.R
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import preview.PreviewViewHolder
import storage.ObjectStoreCompanion
import storage.ObjectStore
import strings.Strings

/**
 * The live wallpaper's preview: downloads the video and plays it, then sets it as the app's live wallpaper (through
 * the system picker), saves it to the gallery, clears the wallpaper, and keeps the asset as a favourite.
 */
class GalleryLiveActivity : ComponentActivity() {
    lateinit var binding: PreviewViewHolder
    lateinit var asset: WallpaperAsset
    /**
     * filesDir/GalleryLiveActivity/<URL hashCode>.mp4, so the same URL always maps to the same
     * file and a later visit skips the download; e.g. the URL "a" (hashCode 97) gives 97.mp4, and
     * a negative hash keeps its minus sign.
     */
    lateinit var liveFile: File
    @JvmField val player = LivePlayer()
    @JvmField var downloaded = false
    @JvmField var controlsVisible = true
    @JvmField var saved = false
    /**
     * The running download, kept so onDestroy can cancel its call; null until startDownload runs.
     */
    private var task: DownloadTask? = null
    /**
     * Registered during construction, before the activity is STARTED, which
     * registerForActivityResult requires; registering later throws.
     */
    @Suppress("UNCHECKED_CAST")
    private val picker: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this) as ActivityResultCallback<ActivityResult>,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_live)
        binding = PreviewViewHolder(window.decorView)
        @Suppress("DEPRECATION")
        asset = intent.getParcelableExtra(Strings.decodeKey("", ""))!!
        liveFile = File(File(filesDir, TAG), "${asset.url.hashCode()}.mp4")
        saved = AssetStore.contains(asset)
        binding.saveButton.setImageResource(if (saved) R.drawable.nb else R.drawable.sxbsqws)
        binding.toggleButton.setOnClickListener(PreviewToggleListener(this, 0))
        binding.saveButton.setOnClickListener(PreviewToggleListener(this, 1))
        binding.closeButton.setOnClickListener(PreviewToggleListener(this, 2))
        // The size as display text, e.g. 1536 bytes shows as about 1.5 kB; the same label goes to
        // all three file actions.
        val label = Formatter.formatFileSize(this, asset.size)
        binding.setButton.setOnClickListener(FileActionListener(this, label, 0))
        binding.downloadButton.setOnClickListener(FileActionListener(this, label, 1))
        binding.galleryButton.setOnClickListener(FileActionListener(this, label, 2))
        // A confirm dialog built on ProgressDialog with an empty message; confirm goes to
        // GalleryActionListener kind 1, cancel to DialogDismissListener kind 3.
        binding.clearButton.setOnClickListener {
            val dialog = ProgressDialog(this, getString(R.string.clear_live_wallpaper), "")
            dialog.confirmButton.setOnClickListener(GalleryActionListener(this, dialog, 1))
            dialog.cancelButton.setOnClickListener(DialogDismissListener(dialog, 3))
            dialog.show()
        }
        updateWallpaperState(Wallpapers.isLiveWallpaperActive(this))
        // A cached file goes straight to onDownloaded with no failure; otherwise the download
        // starts.
        if (liveFile.exists()) onDownloaded(liveFile, null) else startDownload()
    }

    override fun onDestroy() {
        // Stops the download's HTTP call so its result cannot arrive after the activity is gone;
        // skipped when no download or call exists.
        task?.call?.cancel()
        super.onDestroy()
    }

    /** Downloads the video next to its place; LiveDownloadListener moves it there and calls onDownloaded. */
    fun startDownload() {
        binding.loadingView.visibility = View.VISIBLE
        // Writing to a .part file first keeps an unfinished download from passing the
        // liveFile.exists() check in onCreate.
        val part = File(liveFile.path + ".part")
        val task = DownloadTask(part, asset.url)
        task.listener = LiveDownloadListener(this, part, liveFile)
        this.task = task
        // Request.Builder.url throws IllegalArgumentException for a malformed URL; that failure
        // goes to task.complete and no call is made.
        val request = try {
            Request.Builder().url(task.url).build()
        } catch (badUrl: IllegalArgumentException) {
            task.complete(badUrl)
            return
        }
        // A new client for each download; enqueue runs the call on OkHttp's own threads and
        // reports to DownloadCallback kind 0.
        task.call = OkHttpClient().newCall(request)
        task.call.enqueue(DownloadCallback(task, 0))
    }

    fun onDownloaded(file: File, failure: Throwable?) {
        binding.loadingView.visibility = View.GONE
        if (failure != null) return
        downloaded = true
        // The callback is added before the view turns visible, so it is in place when the surface
        // is created.
        binding.surfaceView.holder.addCallback(VideoSurfaceCallback(this, file))
        binding.surfaceView.visibility = View.VISIBLE
    }

    fun applyWallpaper() = applyFile(this, liveFile)

    /** Shows whether the app's live wallpaper is the one in use: it can be cleared then. */
    fun updateWallpaperState(active: Boolean) {
        binding.clearButton.visibility = if (active) View.VISIBLE else View.GONE
    }

    fun showConfirmDialog(title: String, message: String, action: () -> Unit) {
        val dialog = ProgressDialog(this, title, message)
        dialog.confirmButton.setOnClickListener(DialogConfirmListener(dialog, action, 1))
        dialog.cancelButton.setOnClickListener(DialogDismissListener(dialog, 1))
        dialog.show()
    }

    /** A progress dialog filled over a short while; the action runs at its end unless the dialog was closed. */
    fun showProgressDialog(title: String, label: String, action: () -> Unit) {
        val dialog = ProgressDialog(this, title, null)
        dialog.progress.progressText.text = label
        dialog.cancelButton.setOnClickListener(DialogDismissListener(dialog, 2))
        dialog.show()
        // The value goes from 0 to 1 over PROGRESS_MILLIS (1.5 s); the file length is read once,
        // when the dialog opens.
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(PROGRESS_MILLIS)
        animator.addUpdateListener(ProgressUpdateListener(dialog.progress, liveFile.length()))
        animator.addListener(ProgressEndListener(dialog, this, action))
        animator.start()
    }

    companion object {
        const val TAG = "GalleryLiveActivity"
        const val PROGRESS_MILLIS = 1500L

        /** Makes the file the live wallpaper's video and asks the system picker to set LivePaperService. */
        @JvmStatic
        fun applyFile(activity: GalleryLiveActivity, file: File) {
            // Saved before the picker opens, and left in place even if the user backs out of the
            // picker.
            ObjectStoreCompanion.storeFor(ObjectStore.Companion, Wallpapers.savedPathStore).putString(Wallpapers.savedPathKey, file.path)
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            // The component extra makes the picker open on LivePaperService itself rather than on
            // the list of all live wallpapers.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(activity, LivePaperService::class.java))
            activity.picker.launch(intent)
        }

        /** Runs then when the app's storage has room for the given bytes, else says there is none. */
        @JvmStatic
        fun checkSpace(activity: GalleryLiveActivity, bytes: Long, then: () -> Unit) {
            // Strictly greater: 100 MB usable and a 100 MB file still shows the toast. usableSpace
            // is measured on the volume holding filesDir.
            if (activity.filesDir.usableSpace > bytes) {
                then()
            } else {
                Toast.makeText(activity, R.string.no_free_space, Toast.LENGTH_SHORT).show()
            }
        }

        /** Copies the video into DCIM/<app folder> (through MediaStore from API 29 on); false when that fails. */
        @JvmStatic
        fun saveFile(activity: GalleryLiveActivity, file: File): Boolean = try {
            // DCIM plus the folder named by R.string.cklkv: the MediaStore relative path from API
            // 29 on, a directory under external storage before that.
            val folder = Environment.DIRECTORY_DCIM + File.separator + activity.getString(R.string.cklkv)
            val out = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                // insert and openOutputStream may return null; !! then throws, and the catch below
                // turns that into false.
                val uri = activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
                activity.contentResolver.openOutputStream(uri)!!
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }
                FileOutputStream(File(dir, file.name))
            }
            out.use { file.inputStream().use { input -> input.copyTo(it) } }
            true
        } catch (e: Exception) {
            false
        }
    }
}
