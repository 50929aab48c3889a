/*
 * Composable slot that hands the captured state, size and wallpaper to k, along with the captured
 * flags, bit 0 set, passed through I0; the incoming i is ignored.
 */
package app.wallpaper.ui

import androidx.compose.runtime.Composer
import com.app.wall.center.live.WallpaperAsset

class WallpaperAssetContent2(
    private val state: app.wallpaper.fetch.StateHolder,
    private val size: Float,
    private val wallpaper: WallpaperAsset,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        val changed = com.bumptech.glide.f_2.I0(flags or 1)
        kotlin.jvm.internal.j_2.k(state, size, wallpaper, composer, changed)
    }
}
