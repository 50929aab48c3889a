/*
 * Robolectric tests of the live-video preview screen. A local server serves 3000 counting bytes,
 * and the activity downloads them into liveFile and plays them; the tests then drive its set,
 * clear and gallery buttons. Setting goes through a confirm ProgressDialog, saves the file's path
 * through Wallpapers and starts the system live-wallpaper picker for LivePaperService. The test
 * answers the picker itself by making the service current and feeding back RESULT_OK. stop() shuts
 * the server down and clears the saved path after every test.
 */
package com.app.wall.center.ui.preview

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.dialog.ProgressDialog
import app.wallpaper2.AssetStore
import app.wallpaper2.Wallpapers
import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.live.LivePaperService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.ObjectStoreCompanion
import storage.ObjectStore

@RunWith(RobolectricTestRunner::class)
class GalleryLiveActivityTest {
    /**
     * Bytes 0, 1, 2 and on, wrapping from 127 to -128 at index 128. Any reordering or truncation
     * therefore shows up in the array compare.
     */
    private val video = ByteArray(3000) { it.toByte() }
    private val web = PreviewTestServer(video)

    @After
    fun stop() {
        web.server.shutdown()
        // the store outlives the test's application: take the saved path out again
        ObjectStoreCompanion.storeFor(ObjectStore.Companion, Wallpapers.savedPathStore).putString(Wallpapers.savedPathKey, null)
    }

    private fun open(): GalleryLiveActivity {
        var screen: GalleryLiveActivity? = null
        ActivityScenario.launch<GalleryLiveActivity>(web.intent(GalleryLiveActivity::class.java, "live"))
            .onActivity { screen = it }
        // downloaded turns true once the video is on disk. The check runs between looper idles
        // because the download finishes on another thread.
        idleUntil { screen!!.downloaded }
        return screen!!
    }

    /**
     * Returns the dialog so that a caller can check that confirming closed it.
     */
    private fun confirm(): ProgressDialog {
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        dialog.confirmButton.performClick()
        return dialog
    }

    @Test
    fun downloadsTheVideoAndPlaysIt() {
        val screen = open()
        assertArrayEquals(video, screen.liveFile.readBytes())
        assertEquals(View.GONE, screen.binding.loadingView.visibility)
        assertEquals(View.VISIBLE, screen.binding.surfaceView.visibility)
    }

    @Test
    fun setsTheLiveWallpaperThenClearsIt() {
        val screen = open()
        // The clear button stays hidden until this app's service is the current live wallpaper.
        assertEquals(View.GONE, screen.binding.clearButton.visibility)
        screen.binding.setButton.performClick()
        confirm()
        // The path is saved inside the confirm click, with no idle, before any picker result
        // arrives.
        assertEquals(screen.liveFile.path, Wallpapers.getSavedPath())
        // with the path saved (under the favourites' blank key), the image preview opens and its favourite toggles
        val asset = WallpaperAsset(9, "http://127.0.0.1:9/9.jpg", "image", "c")
        // Launched while the path is saved, to check that the favourite toggle still works. The
        // second click toggles it back.
        ActivityScenario.launch<GalleryImageActivity>(Intent(screen, GalleryImageActivity::class.java).putExtra("", asset))
            .onActivity {
                it.binding.favoriteButton.performClick()
                assertTrue(it.isFavorite && AssetStore.contains(asset))
                it.binding.favoriteButton.performClick()
            }
        // Confirming also started the picker for a result; this reads the intent Robolectric
        // recorded for it.
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(
            ComponentName(screen, LivePaperService::class.java),
            picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java),
        )
        // the user takes it in the picker
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted so that setWallpaperComponent can make LivePaperService the current live
        // wallpaper, as a choice in the picker would.
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT)
        WallpaperManager.getInstance(app).setWallpaperComponent(ComponentName(app, LivePaperService::class.java))
        // Delivering RESULT_OK for the picker's intent is what makes the activity show the clear
        // button.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, null)
        assertEquals(View.VISIBLE, screen.binding.clearButton.visibility)

        screen.binding.clearButton.performClick()
        // Confirming clear closes the dialog at once, and the toast is already shown when the
        // dialog closes.
        assertFalse(confirm().isShowing)
        assertEquals("kyhffpu", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savesTheVideoToTheGallery() {
        val screen = open()
        // A video save goes to the video table, while the image screen's save goes to the images
        // table.
        val written = mediaStore(screen.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        screen.binding.galleryButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "pqfek" }
        // The video is written byte for byte, unlike the image screen's re-encoded JPEG.
        assertArrayEquals(video, written.toByteArray())
    }
}
