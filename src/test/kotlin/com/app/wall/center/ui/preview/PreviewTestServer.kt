/*
 * Helpers shared by the preview tests. PreviewTestServer starts a MockWebServer on a free loopback
 * port that answers every request with the same bytes, and builds a launch intent whose asset URL
 * points at it. idleUntil polls a condition while advancing the main looper. mediaStore captures
 * what a screen writes to the media store. The tests call intent once per test and shut the server
 * down in @After.
 */
package com.app.wall.center.ui.preview

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.app.wall.center.live.WallpaperAsset
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** Serves the given bytes for every path on 127.0.0.1; builds the preview intent for an asset there. */
class PreviewTestServer(private val bytes: ByteArray) {
    val server = MockWebServer()

    fun intent(screen: Class<out Activity>, type: String): Intent {
        // A dispatcher, rather than queued responses, so that any number of requests to any path
        // all get the bytes.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(bytes))
        }
        // Port 0 lets the system pick a free port, which server.url then reads back.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // For type "live" the URL path is /c/live/1. Id 7 and category "c" are fixed, and type
        // also goes into the asset itself.
        val asset = WallpaperAsset(7, server.url("/c/$type/1").toString(), type, "c")
        return Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("", asset)
    }
}

/** Runs the main looper (and its clock) until the condition holds, as downloads finish on other threads. */
fun idleUntil(condition: () -> Boolean) {
    // 300 tries, each idling 50 ms of looper time and sleeping 10 ms of real time. The limit is
    // therefore 15 s on the looper clock and at least 3 s of wall time.
    repeat(300) {
        // Checked before idling, so a condition that already holds returns without advancing the
        // looper.
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The real sleep gives background threads time to post their results to the main looper.
        Thread.sleep(10)
    }
    // Reports the latest toast text to help show why the wait ran out.
    fail("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
}

/**
 * Stands in for the device's media store (Robolectric's own needs JVM flags to hand out files): it takes any row
 * under the given table as row 9, and what is written into that row lands in the returned stream.
 */
fun mediaStore(resolver: ContentResolver, table: Uri): ByteArrayOutputStream {
    // Registered under MediaStore.AUTHORITY, so every media-store insert in this test reaches this
    // provider.
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        // Every insert gets id 9. An insert into the images table therefore yields that table's
        // URI with /9 appended, matching the stream registered below.
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, 9)
        // Queries return no cursor, so code that reads rows back gets null.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    })
    // Only streams opened on table/9 land in the returned stream; an insert into any other table
    // gets no registered stream.
    return ByteArrayOutputStream().also { shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(table, 9), it) }
}
