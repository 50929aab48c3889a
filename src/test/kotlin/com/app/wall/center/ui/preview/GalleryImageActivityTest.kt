/*
 * Robolectric tests of the image preview screen. Each test serves a 4x4 PNG from a local web
 * server, launches GalleryImageActivity on an asset that points at it, waits for the download
 * button to appear, then clicks buttons and confirms the ProgressDialog. Results are read back
 * from WallpaperManager's per-screen wallpaper ids, the latest toast, a captured media-store
 * stream and AssetStore. The last test calls applyWallpaper directly, with no activity.
 */
package com.app.wall.center.ui.preview

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.dialog.ProgressDialog
import app.preview.applyWallpaper
import app.wallpaper2.AssetStore
import com.app.wall.center.live.WallpaperAsset
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GalleryImageActivityTest {
    /**
     * Encodes a 4x4 bitmap as PNG so that the served bytes decode as an image. PNG is lossless, so
     * the quality of 100 has no effect.
     */
    private val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    private val web = PreviewTestServer(png)
    private val wallpapers = WallpaperManager.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = web.server.shutdown()

    private fun open(): GalleryImageActivity {
        var screen: GalleryImageActivity? = null
        ActivityScenario.launch<GalleryImageActivity>(web.intent(GalleryImageActivity::class.java, "image"))
            .onActivity { screen = it }
        // The download button appearing marks the end of the download, which finishes off the main
        // thread, so the test polls with idleUntil instead of idling the looper once.
        idleUntil { screen!!.binding.downloadButton.visibility == View.VISIBLE }
        return screen!!
    }

    /**
     * Clicks the confirm button of the most recently shown dialog. The cast fails the test if that
     * dialog is not a ProgressDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as ProgressDialog).confirmButton.performClick()

    @Test
    fun downloadsThenSetsTheHomeScreen() {
        val screen = open()
        assertEquals(View.GONE, screen.binding.loadingView.visibility)
        screen.binding.downloadButton.performClick()
        confirm()
        // The latest dialog after confirming. The test expects it to be closed by the time the
        // screen is finishing.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        idleUntil { screen.isFinishing }
        assertNotNull(screen.bitmap)
        assertFalse(progress.isShowing)
        // Download alone sets only the home screen: the system id becomes positive while the lock
        // id stays 0.
        assertTrue(wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM) > 0)
        assertEquals(0, wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun savesToTheGalleryThenSetsTheLockScreen() {
        val screen = open()
        // Registered before the click so that the gallery save writes into this stream.
        val written = mediaStore(screen.contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        screen.binding.actionButton.performClick()
        confirm()
        idleUntil { ShadowToast.getTextOfLatestToast() == "pqfek" }
        // The served PNG starts with 0x89, while a JPEG starts with FF D8, so the bytes were
        // re-encoded rather than copied.
        assertEquals(0xFF.toByte(), written.toByteArray()[0]) // a JPEG

        // No idle runs between this click and the checks, so setting the lock screen and finishing
        // both happen inside the click.
        screen.binding.wallpaperButton.performClick()
        assertTrue(wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK) > 0)
        assertEquals(0, wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun favouriteToggleAddsAndRemoves() {
        val screen = open()
        // The asset that PreviewTestServer.intent put into the launch intent, so the store checks
        // use the same asset.
        val asset = screen.intent.getParcelableExtra("", WallpaperAsset::class.java)!!
        // The two clicks toggle: the first sets isFavorite and adds the asset to AssetStore, and
        // the second undoes both.
        screen.binding.favoriteButton.performClick()
        assertTrue(screen.isFavorite && AssetStore.contains(asset))
        screen.binding.favoriteButton.performClick()
        assertFalse(screen.isFavorite || AssetStore.contains(asset))
    }

    @Test
    fun applyWallpaperSetsBothScreensAndNeedsABitmap() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        // A null bitmap gives false. The flag 3 is FLAG_SYSTEM (1) or FLAG_LOCK (2), so both
        // screens are asked for.
        assertFalse(applyWallpaper(context, null, 3))
        assertTrue(applyWallpaper(context, bitmap, 3))
        assertTrue(wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM) > 0)
        assertEquals(-1, wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK)) // the lock screen shows the home one
    }
}
