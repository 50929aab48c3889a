/*
 * Previews one image WallpaperAsset from the intent and wires its buttons to listeners that call
 * back into this activity. Glide loads the asset's URL into the preview, and both its success and
 * its failure launch GalleryLoadCoroutine in lifecycleScope. setAsWallpaper and setAsLockScreen
 * hand the bitmap field to applyWallpaper with a WallpaperManager flag, and the companion
 * downloads under a ProgressDialog and writes streams to imagePath.
 */
package com.app.wall.center.ui.preview

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.binding.GalleryImageBinding
import app.dialog.ProgressDialog
import app.preview.applyWallpaper
import app.preview.task.DialogConfirmListener
import app.preview.task.DialogDismissListener
import app.preview.task.DownloadWallpaperLauncher
import app.preview.task.GalleryActionListener
import app.preview.task.GalleryLoadCoroutine
import app.preview.task.GalleryToggleListener
import app.wallpaper2.AssetStore
import com.app.wall.center.live.WallpaperAsset
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.wallpaper.hd4k.center.live.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import strings.Strings

/**
 * The image wallpaper's preview: shows the asset, then offers to set it on the home or the lock screen, to save it to
 * the gallery and to keep it as a favourite; the full image is downloaded first, under a progress dialog.
 */
class GalleryImageActivity : ComponentActivity() {
    /**
     * Built over the decor view right after setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GalleryImageBinding
    /**
     * One file in cacheDir named by TAG and shared by every asset, so each write replaces the
     * previous image.
     */
    lateinit var imagePath: String
    /**
     * Starts null; apply passes it to applyWallpaper as it is, null included.
     */
    @JvmField var bitmap: Bitmap? = null
    @JvmField var isFavorite = false
    @JvmField var overlayVisible = true
    val scope: CoroutineScope get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_image)
        binding = GalleryImageBinding(window.decorView)
        imagePath = File(cacheDir, TAG).path
        // The !! makes a start without the asset extra fail in onCreate with a
        // NullPointerException.
        @Suppress("DEPRECATION")
        val asset = intent.getParcelableExtra<WallpaperAsset>(Strings.decodeKey("", ""))!!
        isFavorite = AssetStore.contains(asset)
        binding.favoriteButton.setImageResource(if (isFavorite) R.drawable.nb else R.drawable.sxbsqws)
        binding.favoriteButton.setOnClickListener(GalleryActionListener(this, asset, 0))
        binding.overlayToggleButton.setOnClickListener(GalleryToggleListener(this, 0))
        binding.closeButton.setOnClickListener(GalleryToggleListener(this, 1))
        // the buttons come in once the preview has loaded, or failed to
        val ready = GalleryLoadCoroutine(this, asset, null) as suspend CoroutineScope.() -> Unit
        // Both callbacks return false, so Glide still handles the target itself and they only
        // start the same coroutine; Glide.with(this) ties the request to this activity.
        Glide.with(this).load(asset.url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, first: Boolean): Boolean {
                scope.launch(block = ready)
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, source: DataSource, first: Boolean,
            ): Boolean {
                scope.launch(block = ready)
                return false
            }
        }).into(binding.previewImage)
    }

    fun setAsWallpaper() = apply(WallpaperManager.FLAG_SYSTEM)

    fun setAsLockScreen() = apply(WallpaperManager.FLAG_LOCK)

    private fun apply(which: Int) {
        // finish runs only when applyWallpaper returns true, so after a failure the preview stays
        // open.
        if (applyWallpaper(this, bitmap, which)) finish()
    }

    /**
     * The callback goes only to the confirm button's listener; the cancel button's listener gets
     * just the dialog.
     */
    fun showConfirmDialog(title: String, message: String, callback: () -> Unit) {
        val dialog = ProgressDialog(this, title, message)
        dialog.confirmButton.setOnClickListener(DialogConfirmListener(dialog, callback, 0))
        dialog.cancelButton.setOnClickListener(DialogDismissListener(dialog, 0))
        dialog.show()
    }

    companion object {
        const val TAG = "GalleryImageActivity"

        /** Downloads the full image under a progress dialog, then runs onDone (unless the dialog was closed). */
        @JvmStatic
        fun prepareAsset(activity: GalleryImageActivity, asset: WallpaperAsset, onDone: () -> Unit) {
            // The dialog is shown before the coroutine starts; its cancel listener receives the
            // dialog but not onDone.
            val dialog = ProgressDialog(activity, activity.getString(R.string.rw), null)
            dialog.cancelButton.setOnClickListener(DialogDismissListener(dialog, 0))
            dialog.show()
            activity.scope.launch {
                try {
                    DownloadWallpaperLauncher(asset, activity, dialog.progress, dialog, onDone).run()
                } catch (e: IOException) {
                    dialog.dismiss()
                } catch (badUrl: IllegalArgumentException) {
                    dialog.dismiss()
                }
            }
        }

        @JvmStatic
        fun writeImage(activity: GalleryImageActivity, stream: InputStream) {
            // Truncates and rewrites the file; use closes the output even if copying throws, while
            // the input stream stays open for the caller.
            File(activity.imagePath).outputStream().use { stream.copyTo(it) }
        }
    }
}
