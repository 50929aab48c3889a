/*
 * Tests the rating dialog the home screen shows after a delay: it appears on the first start and
 * not on the next, five stars open the store page, track the rating with Adjust and close, fewer
 * stars show a thank-you text and close 1.5 s later, and the close icon closes at once.
 * dialogOfHome launches MainActivity, checks no dialog exists yet, idles 1 s and returns the
 * latest dialog with the scenario. Adjust is reset before each test so its tracked events start
 * empty.
 */
package app.wallpaper.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.adjust.sdk.Adjust
import com.app.wall.center.ui.home.MainActivity
import com.wallpaper.hd4k.center.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Finds a star from the root view of a known child by its tag, the star's number as text: 3
     * looks up "3".
     */
    private fun star(dialog: RatingDialog, n: Int): View = dialog.findViewById<View>(R.id.uctc)!!.rootView.findViewWithTag(n.toString())

    /** Launches the home screen and returns its rating dialog once the delay has passed. */
    private fun dialogOfHome(): Pair<ActivityScenario<MainActivity>, RatingDialog> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // No dialog exists before the delay; a second of idling lets it show.
        assertNull(ShadowDialog.getLatestDialog())
        idle(1000)
        return scenario to ShadowDialog.getLatestDialog() as RatingDialog
    }

    @Before
    fun reset() = Adjust.reset()

    @Test
    fun showsOnceAfterTheDelayAndNotOnTheNextStart() {
        val (scenario, dialog) = dialogOfHome()
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        scenario.close()
        ActivityScenario.launch(MainActivity::class.java)
        // Two seconds into the next start the latest dialog is still the first one, so no new
        // dialog was shown.
        idle(2000)
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun fiveStarsOpenTheStorePageAndClose() {
        val (scenario, dialog) = dialogOfHome()
        star(dialog, 5).performClick()
        scenario.onActivity { activity ->
            val intent = shadowOf(activity).nextStartedActivity
            // The started intent's data is the package name, the store page that five stars open.
            assertEquals(activity.packageName, intent.data.toString())
        }
        assertFalse(dialog.isShowing)
        // Exactly one event is tracked, and its single callback parameter is the rating, "5".
        assertEquals("5", Adjust.trackedEvents().single().callbackParameters.values.single())
    }

    @Test
    fun fewerStarsThankThenCloseAfterASecondAndAHalf() {
        val (_, dialog) = dialogOfHome()
        star(dialog, 3).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<TextView>(R.id.fhw)!!.visibility)
        // At 1499 ms the dialog still shows; the next millisecond reaches the 1.5 s close.
        idle(1499)
        assertTrue(dialog.isShowing)
        idle(1)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCloseIconCloses() {
        val (_, dialog) = dialogOfHome()
        dialog.findViewById<View>(R.id.lsg)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
