/*
 * Robolectric tests of the Oh ad module. One test round-trips each value type through the
 * preferences content provider with ContentResolver.call, addressed by its authority. The other
 * builds the rounded-corner layout from an attribute set. Every call names the same file, "oh",
 * plus a key, and values travel in the EXTRA_VALUE entry in both directions.
 */
package com.oh.ad.core

import android.net.Uri
import android.os.Bundle
import com.oh.ad.core.feature.OhAdRoundedCornerLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Oh ad module's parts: the cross-process preferences provider (from the manifest) and the rounded container. */
@RunWith(RobolectricTestRunner::class)
class OhModuleTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The test registers no provider itself, so this authority resolves only through the manifest
     * Robolectric reads.
     */
    private val uri = Uri.parse("content://com.wallpaper.hd4k.center.live.ohad.preference")

    /**
     * fill adds extras after the file and key: EXTRA_VALUE for puts, or EXTRA_DEFAULT_VALUE for
     * gets. The !! fails the test if the provider returns no bundle.
     */
    private fun call(method: String, key: String, fill: Bundle.() -> Unit = {}): Bundle =
        context.contentResolver.call(uri, method, null, Bundle().apply {
            putString("EXTRA_FILE_NAME", "oh")
            putString("EXTRA_KEY", key)
            fill()
        })!!

    @Test
    fun preferencesPutAndGetEachType() {
        call("METHOD_PUT_INT", "i") { putInt("EXTRA_VALUE", 7) }
        call("METHOD_PUT_LONG", "l") { putLong("EXTRA_VALUE", 8L) }
        call("METHOD_PUT_STRING", "s") { putString("EXTRA_VALUE", "v") }
        call("METHOD_PUT_FLOAT", "f") { putFloat("EXTRA_VALUE", 1.5f) }
        call("METHOD_PUT_BOOLEAN", "b") { putBoolean("EXTRA_VALUE", true) }
        assertEquals(7, call("METHOD_GET_INT", "i").getInt("EXTRA_VALUE"))
        assertEquals(8L, call("METHOD_GET_LONG", "l").getLong("EXTRA_VALUE"))
        assertEquals("v", call("METHOD_GET_STRING", "s").getString("EXTRA_VALUE"))
        // A delta of 0 demands an exact match, which works because 1.5 is exact in binary.
        assertEquals(1.5f, call("METHOD_GET_FLOAT", "f").getFloat("EXTRA_VALUE"), 0f)
        assertEquals(true, call("METHOD_GET_BOOLEAN", "b").getBoolean("EXTRA_VALUE"))
        // IS_CONTAIN also answers in EXTRA_VALUE: true for the stored key "s", false for "none".
        assertEquals(true, call("METHOD_IS_CONTAIN", "s").getBoolean("EXTRA_VALUE"))
        assertEquals(false, call("METHOD_IS_CONTAIN", "none").getBoolean("EXTRA_VALUE"))
        // A key that was never put returns the passed default, here 3.
        assertEquals(3, call("METHOD_GET_INT", "none") { putInt("EXTRA_DEFAULT_VALUE", 3) }.getInt("EXTRA_VALUE"))
    }

    @Test
    fun roundedLayoutReadsItsRadiusFromXml() {
        // px values are not scaled by density, so the radius reads back as exactly 12.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.ohCornerRadius, "12px").build()
        assertEquals(12f, OhAdRoundedCornerLayout(context, attrs).radius, 0f)
    }
}
