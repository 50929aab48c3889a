/*
 * Runs the app's entry path: FirstActivity, the launcher splash, hands over to MainActivity after
 * its delay, and the test prints MainActivity's unmerged semantics tree. A splash left before its
 * delay must start nothing, and IconPixelActivity, an entry icon, starts the splash and finishes
 * itself. An empty compose rule is used because MainActivity is launched by hand from the intent
 * the splash started.
 */
package com.app.wall.center

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import com.app.wall.center.ui.enter.FirstActivity
import com.app.wall.center.ui.enter.IconPixelActivity
import com.app.wall.center.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as a user does: the Application from the manifest, the launcher activity, then the screen it hands
 * over to; prints what that screen shows (the README's start command runs this).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        ActivityScenario.launch(FirstActivity::class.java)
        // Three seconds pass the splash's delay, so the next started activity is the one it hands
        // over to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Launching from the captured intent keeps everything the splash put into it.
        ActivityScenario.launch<MainActivity>(next)
        compose.waitForIdle()
        println(compose.onRoot(useUnmergedTree = true).printToString())
    }

    @Test
    fun aSplashLeftEarlyOpensNothing() {
        // setup runs create, start and resume; after 500 ms the splash is torn down before its
        // delay ends.
        val splash = Robolectric.buildActivity(FirstActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two more seconds pass the delay, yet nothing starts: leaving the splash cancels the
        // handover.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anEntryIconOpensTheSplash() {
        val entry = Robolectric.buildActivity(IconPixelActivity::class.java).setup().get()
        assertEquals(FirstActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)
        assertTrue(entry.isFinishing)
    }
}
