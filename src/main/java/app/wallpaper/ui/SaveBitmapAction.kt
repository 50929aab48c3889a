/*
 * Applies the bitmap held in bitmapState through applyWallpaper and reports the result: callback
 * j() is called on success, and resultState is set to false on failure.
 */
package app.wallpaper.ui

import android.content.Context
import android.graphics.Bitmap
import app.preview.applyWallpaper
import i0.c1_2
import n3.o_2

// Variants 0, 1 and any other apply the bitmap with flag 1, 2 and 3; on failure the result state is set to false.
class SaveBitmapAction(
    private val context: android.content.Context,
    private val callback: o_2?,
    private val bitmapState: c1_2<Bitmap?>,
    private val resultState: c1_2<Boolean>,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // bitmapState is read when invoke runs, so the bitmap used is the one held at that
                // moment, and a null value is passed on unchanged.
                val success = applyWallpaper(context, bitmapState.value, 1)
                // On success resultState is not touched, so an earlier false stays, and with a
                // null callback a success has no effect here.
                if (success) callback?.j()
                else resultState.value = false
            }
            1 -> {
                val success = applyWallpaper(context, bitmapState.value, 2)
                if (success) callback?.j()
                else resultState.value = false
            }
            else -> {
                val success = applyWallpaper(context, bitmapState.value, 3)
                if (success) callback?.j()
                else resultState.value = false
            }
        }
    }
}
