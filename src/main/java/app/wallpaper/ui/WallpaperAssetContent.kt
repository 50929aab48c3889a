/*
 * Draws the content for one WallpaperAsset: variant 0 calls WallpaperPreview, and any other
 * variant calls j_2.l, each with the same onAction, asset and composer.
 */
package app.wallpaper.ui

import app.preview.WallpaperPreview
import com.app.wall.center.live.WallpaperAsset
import i0.j_2
import n3.o_2

class WallpaperAssetContent(
    private val onAction: o_2,
    private val asset: WallpaperAsset,
    private val d: Int,
    private val variant: Int
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, p2: Int) {
        when (variant) {
            // d or 1 sets the lowest bit before f_2.I0 receives it, and p2 is ignored.
            0 -> WallpaperPreview(onAction, asset, composer, com.bumptech.glide.f_2.I0(d or 1))
            else -> kotlin.jvm.internal.j_2.l(onAction, asset, composer, com.bumptech.glide.f_2.I0(d or 1))
        }
    }
}
