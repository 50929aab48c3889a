/*
 * Composable slot that forwards the captured state and padding to one of three screens chosen by
 * kind, with any kind above 1 going to PAGE.
 */
package app.wallpaper.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.wallpaper.pages.PAGE

class SlotContentLambda(
    private val state: app.wallpaper.fetch.StateHolder,
    private val contentPadding: PaddingValues,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // The incoming i is ignored; only the captured flags, with bit 0 set, are passed to I0.
        val changed = com.bumptech.glide.f_2.I0(flags or 1)
        when (kind) {
            0 -> ACCEPT(state, contentPadding, composer, changed)
            1 -> DISMISS(state, contentPadding, composer, changed)
            else -> PAGE(state, contentPadding, composer, changed)
        }
    }
}
