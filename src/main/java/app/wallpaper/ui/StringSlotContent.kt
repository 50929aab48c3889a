/*
 * Composable slot that passes the captured state and label to WallpaperGridComponent for kind 0
 * and to UpNext for any other kind; the incoming i is unused.
 */
package app.wallpaper.ui

import androidx.compose.runtime.Composer
import app.wallpaper.screens.UpNext
import app.wallpaper.screens.WallpaperGridComponent

class StringSlotContent(
    private val state: app.wallpaper.fetch.StateHolder,
    private val label: String,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> WallpaperGridComponent(state, label, composer, com.bumptech.glide.f_2.I0(flags or 1))
            else -> UpNext(state, label, composer, com.bumptech.glide.f_2.I0(flags or 1))
        }
    }
}
