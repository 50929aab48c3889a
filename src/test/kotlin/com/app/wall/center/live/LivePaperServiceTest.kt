/*
 * Tests LivePaperService's LiveWallpaperEngine: with no saved path it plays the bundled raw clip,
 * a change of the saved path in the Wallpapers store switches it to that file, and visibility
 * starts and pauses the player. ShadowMediaPlayer needs MediaInfo registered for a data source
 * before the player can use it, so video and the bundled source each register a 1000 ms clip.
 * forget clears the saved path after each test.
 */
package com.app.wall.center.live

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.wallpaper.media.LiveWallpaperEngine
import app.wallpaper2.AssetStore
import app.wallpaper2.Wallpapers
import com.wallpaper.hd4k.center.live.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import storage.ObjectStoreCompanion
import storage.ObjectStore

@RunWith(RobolectricTestRunner::class)
class LivePaperServiceTest {
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val store = ObjectStoreCompanion.storeFor(ObjectStore.Companion, Wallpapers.savedPathStore)

    @After
    fun forget() = store.putString(Wallpapers.savedPathKey, null) // the store outlives the test's application

    /**
     * Builds the data source of a file in filesDir and registers it as a 1000 ms clip with no
     * preparation delay.
     */
    private fun video(name: String) = DataSource.toDataSource(app, Uri.fromFile(File(app.filesDir, name)))
        .also { ShadowMediaPlayer.addMediaInfo(it, MediaInfo(1000, 0)) }

    @Test
    fun engineFollowsTheSavedPathAndVisibility() {
        // A favourite and no saved path: the bundled clip
        AssetStore.add(WallpaperAsset(8, "http://127.0.0.1:9/8.mp4", "", "city"))
        DataSource.setFileDescriptorTransform { _, offset -> "raw@$offset" } // the same for each opening
        // Opens the raw resource as the engine does, so the source from its descriptor, offset and
        // length equals the one the engine sets.
        val bundled = app.resources.openRawResourceFd(R.raw.xqm).run { DataSource.toDataSource(fileDescriptor, startOffset, length) }
        ShadowMediaPlayer.addMediaInfo(bundled, MediaInfo(1000, 0))
        val engine = Robolectric.setupService(LivePaperService::class.java).onCreateEngine() as LiveWallpaperEngine
        // onCreate and then onSurfaceCreated, the order the system calls them in, give the player
        // its surface and first source.
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        // An empty path means no saved wallpaper, so the player holds the bundled clip.
        assertEquals("", engine.path)
        assertEquals(bundled, shadowOf(engine.player.mediaPlayer).dataSource)

        val first = video("a.mp4")
        store.putString(Wallpapers.savedPathKey, File(app.filesDir, "a.mp4").path)
        // Idling lets the store change reach the engine, which reopens its player on the new file.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(File(app.filesDir, "a.mp4").path, engine.path)
        assertEquals(first, shadowOf(engine.player.mediaPlayer).dataSource)
        // Becoming visible starts playback; becoming hidden pauses it.
        engine.onVisibilityChanged(true)
        assertEquals(State.STARTED, shadowOf(engine.player.mediaPlayer).state)
        engine.onVisibilityChanged(false)
        assertEquals(State.PAUSED, shadowOf(engine.player.mediaPlayer).state)
    }
}
