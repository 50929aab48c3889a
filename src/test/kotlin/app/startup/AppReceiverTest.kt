/*
 * Checks that ConfigLoader's update receiver reloads the config only for broadcasts from another
 * process. broadcast sends updateAction to this package with a process ID extra and idles the main
 * looper so the receiver runs before the assertion. A set signature survives a broadcast carrying
 * our own pid and is cleared by one carrying myPid() + 1.
 */
package app.startup

import android.content.Intent
import android.os.Looper
import android.os.Process
import app.config.ConfigLoader
import app.config.ConfigRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A sandbox of its own: ConfigLoader registers its receiver once per process, here in this test's Application.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.startup"])
class AppReceiverTest {
    private fun broadcast(pid: Int) {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the broadcast to this app, where ConfigLoader's receiver listens.
        app.sendBroadcast(Intent(ConfigLoader.updateAction).putExtra(ConfigLoader.pidExtra, pid).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun broadcastFromAnotherProcessReloadsAndOursIsIgnored() {
        // Loads the config first, so ConfigLoader is set up with its receiver before the signature
        // is changed.
        ConfigRegistry.getSection()
        // A reload reads the bundled config again and takes its signature (none: it is unreadable here).
        ConfigLoader.signature = "given"
        broadcast(Process.myPid())
        assertEquals("given", ConfigLoader.signature)
        broadcast(Process.myPid() + 1)
        assertEquals("", ConfigLoader.signature)
    }
}
