package com.app.wall.center.ui.preview

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.app.wall.center.live.WallpaperAsset
import java.net.InetAddress
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Serves the given bytes for every path on 127.0.0.1; builds the preview intent for an asset there. */
class PreviewTestServer(private val bytes: ByteArray) {
    val server = MockWebServer()

    fun intent(screen: Class<out Activity>, type: String): Intent {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(bytes))
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val asset = WallpaperAsset(7, server.url("/c/$type/1").toString(), type, "c")
        return Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("", asset)
    }
}

/** Runs the main looper (and its clock) until the condition holds, as downloads finish on other threads. */
fun idleUntil(condition: () -> Boolean) {
    repeat(300) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    fail("timed out")
}
