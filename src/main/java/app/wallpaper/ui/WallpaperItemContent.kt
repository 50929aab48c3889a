/*
 * Draws one grid cell for an index, and variant decides how items is read. Variant 1 treats items
 * as category labels and draws one asset of that category under a label box. Every other variant
 * treats items as WallpaperAsset and passes the element to j_2.k. Each branch first merges its
 * parameters' change bits into d and calls Y() instead of drawing when D() allows it.
 */
package app.wallpaper.ui

import androidx.compose.ui.platform.e1_2
import app.wallpaper2.ResourceIds
import app.wallpaper2.Wallpapers
import com.app.wall.center.live.WallpaperAsset
import d0.b3_2
import i0.b2_2
import i0.j_2
import i0.y_2
import java.util.Calendar
import n3.o_2
import qb.v0_2
import strings.ResourceStrings
import app.layout.p0_2
import app.lazygrid.x_2

/**
 * items must hold String labels for variant 1 and WallpaperAsset elements for every other variant;
 * any other element type fails at the cast.
 */
class WallpaperItemContent(
    private val items: List<Any>,
    private val imageLoader: o_2,
    private val variant: Int
) : (x_2, Int, j_2, Int) -> Unit {

    /**
     * Fixes variant 0, the branch that checks index but not category, and takes the first two
     * parameters in swapped order.
     */
    constructor(imageLoader: o_2, items: List<Any>) : this(items, imageLoader, 0)

    override fun invoke(category: x_2, index: Int, composer: j_2, d: Int) {
        when (variant) {
            0 -> {
                var dd = d
                // The bits of mask 112 are filled from c(index) only when none of them is set in
                // d: 32 if it returns true, 16 otherwise.
                if ((d and 112) == 0) dd = d or if ((composer as y_2).c(index)) 32 else 16
                // Mask 721 keeps bits 512, 128, 64, 16 and 1. For example, d = 128 with c false
                // gives 144, which matches, so D() decides; with c true the result is 160, masked
                // to 128, and the asset is drawn.
                if ((dd and 721) == 144 && (composer as y_2).D()) {
                    composer.Y()
                } else {
                    kotlin.jvm.internal.j_2.k(imageLoader, 1f, items[index] as WallpaperAsset, composer, 568)
                }
            }
            1 -> {
                ResourceStrings.text("", "")
                var dd = d
                // The category bits of mask 14 are filled the same way from e(category): 4 if it
                // returns true, 2 otherwise.
                if ((d and 14) == 0) dd = d or if ((composer as y_2).e(category)) 4 else 2
                if ((d and 112) == 0) dd = dd or if ((composer as y_2).c(index)) 32 else 16
                // Mask 731 adds bits 8 and 2 to those of 721. For example, d = 128 with e and c
                // both false gives 146, which matches, so D() decides.
                if ((dd and 731) == 146 && (composer as y_2).D()) {
                    composer.Y()
                } else {
                    // Shows one asset of the category, picked from its list shuffled with the day of the year as seed
                    val label = items[index] as String
                    val bitmaps = Wallpapers.loadAssetsByCategory(label)
                    // Calendar field 6 is DAY_OF_YEAR, 1 to 366, so code shr 31 is always 0 in the
                    // pair given to kb.e_2.
                    val code = Calendar.getInstance().get(6)
                    val same = (i5.p_2.Y(bitmaps, kb.e_2(code, code shr 31)) as Iterable<*>).iterator()
                    lateinit var it: WallpaperAsset
                    // The loop stops at the first shuffled asset whose kind equals
                    // ResourceStrings.key(...). If none matches, including when the category is
                    // empty, NoSuchElementException is thrown and the cell is not drawn.
                    while (true) {
                        if (!same.hasNext()) throw NoSuchElementException(ResourceStrings.text("", ""))
                        val element = same.next()
                        it = element as WallpaperAsset
                        if (it.kind == ResourceStrings.key("", "")) break
                    }
                    val modifier = t0.i_2.n
                    val loader = u.j_2(1f, false)
                    modifier.n(loader)
                    val current = androidx.compose.ui.draw.a_2.a(loader, a0.f_2.a(12))
                    // The outer chain is loader combined with a0.f_2.a(12), then with r.u_2, which
                    // takes both imageLoader and the category label.
                    val icon = r.u_2(14, imageLoader, label)
                    val incrementedImageLoader = kotlin.jvm.internal.j_2.I(current, icon)
                    val composerImpl = composer as y_2
                    // Opens the outer block: the u.p_2.c result and three values read with k from
                    // e1_2 keys are stored by the D0 calls below, and then dd4.z runs.
                    composerImpl.d0(733_328_855)
                    ResourceStrings.text("", "")
                    val dd_2 = v0_2.v
                    val dd_3 = u.p_2.c(dd_2, false, composer)
                    composerImpl.d0(-1_323_940_314)
                    ResourceStrings.text("", "")
                    ResourceStrings.text("", "")
                    val current_1 = composerImpl.k(e1_2.e)
                    ResourceStrings.text("", "")
                    val current_2 = composerImpl.k(e1_2.k)
                    ResourceStrings.text("", "")
                    val current_3 = composerImpl.k(e1_2.p)
                    val d2 = n1.g_2.b
                    val dd4 = androidx.compose.ui.layout.a_2.h(incrementedImageLoader)
                    // When a is not an i0.d_2, f_2.j0() is called first. After g0(), l(d2) is
                    // called if L is true, otherwise s0().
                    if (composerImpl.a !is i0.d_2) com.bumptech.glide.f_2.j0()
                    composerImpl.g0()
                    if (composerImpl.L) composerImpl.l(d2) else composerImpl.s0()
                    composerImpl.x = false
                    com.bumptech.glide.f_2.D0(composer, dd_3, n1.g_2.e)
                    com.bumptech.glide.f_2.D0(composer, current_1, n1.g_2.d)
                    com.bumptech.glide.f_2.D0(composer, current_2, n1.g_2.f)
                    com.bumptech.glide.f_2.D0(composer, current_3, n1.g_2.g)
                    composerImpl.r()
                    dd4.z(b2_2(composer), composer, 0)
                    composerImpl.d0(2_058_660_585)
                    ResourceStrings.text("", "")
                    // The picked asset's imageUrl() is the first argument to c6.e_2.a, together
                    // with the base modifier passed through p0_2.c and v0_2.y.
                    val title = it.imageUrl()
                    val modifier_2 = p0_2.c(modifier)
                    val color = a5.k_2.C
                    val dd_6 = v0_2.y
                    c6.e_2.a(title, "", modifier_2, dd_6, color, 0f, null, null, composer, 28_080, 224)
                    // The inner block starts from the base modifier passed through p0_2.d with 32
                    // and p0_2.c. It then applies g5.h_2.n with
                    // androidx.compose.ui.graphics.a_2.b(1_258_488_591) and u.k_2(v0_2.A), and
                    // repeats the outer block's steps.
                    val style = g5.h_2.n(p0_2.c(p0_2.d(modifier, 32)), androidx.compose.ui.graphics.a_2.b(1_258_488_591))
                    val style_2 = v0_2.A
                    val current_4 = style.n(u.k_2(style_2))
                    composerImpl.d0(733_328_855)
                    ResourceStrings.text("", "")
                    val dd_9 = u.p_2.c(dd_2, false, composer)
                    composerImpl.d0(-1_323_940_314)
                    ResourceStrings.text("", "")
                    ResourceStrings.text("", "")
                    val current_5 = composerImpl.k(e1_2.e)
                    ResourceStrings.text("", "")
                    val current_6 = composerImpl.k(e1_2.k)
                    ResourceStrings.text("", "")
                    val current_7 = composerImpl.k(e1_2.p)
                    val dd_12 = androidx.compose.ui.layout.a_2.h(current_4)
                    if (composerImpl.a !is i0.d_2) com.bumptech.glide.f_2.j0()
                    composerImpl.g0()
                    if (composerImpl.L) composerImpl.l(d2) else composerImpl.s0()
                    composerImpl.x = false
                    com.bumptech.glide.f_2.D0(composer, dd_9, n1.g_2.e)
                    com.bumptech.glide.f_2.D0(composer, current_5, n1.g_2.d)
                    com.bumptech.glide.f_2.D0(composer, current_6, n1.g_2.f)
                    com.bumptech.glide.f_2.D0(composer, current_7, n1.g_2.g)
                    composerImpl.r()
                    dd_12.z(b2_2(composer), composer, 0)
                    composerImpl.d0(2_058_660_585)
                    ResourceStrings.text("", "")
                    // The label text is the category label mapped by ResourceIds.resourceIdFor and
                    // resolved by qb.w_2.f0, drawn with u.k_2(dd_6) and a style made from a
                    // one-element qb.w_2.g() array.
                    val strId = ResourceIds.resourceIdFor(label)
                    val current_8 = qb.w_2.f0(strId, composer)
                    var modifier_3 = y0.r_2.c
                    val profile_2pt = com.bumptech.glide.e_2.B(18)
                    val style_4 = w1.w_2(xa.l_2.y1(arrayOf<w1.q_2>(qb.w_2.g())))
                    b3_2.b(current_8, u.k_2(dd_6), modifier_3, profile_2pt, null, null, style_4, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3_456, 0, 130_992)
                    // This call is made twice, once for each of the two d0(733_328_855) blocks
                    // opened above.
                    p.a_2.v(composerImpl, false, true, false, false)
                    p.a_2.v(composerImpl, false, true, false, false)
                }
            }
            // Variants 2 to 5 and the else branch share one body: the same bit checks as variant
            // 1, then the asset at index drawn by j_2.k, as in variant 0.
            2, 3, 4, 5 -> {
                ResourceStrings.text("", "")
                var dd = d
                if ((d and 14) == 0) dd = d or if ((composer as y_2).e(category)) 4 else 2
                if ((d and 112) == 0) dd = dd or if ((composer as y_2).c(index)) 32 else 16
                if ((dd and 731) == 146 && (composer as y_2).D()) {
                    composer.Y()
                } else {
                    val asset = items[index] as WallpaperAsset
                    kotlin.jvm.internal.j_2.k(imageLoader, 1f, asset, composer, 568)
                }
            }
            else -> {
                ResourceStrings.text("", "")
                var dd = d
                if ((d and 14) == 0) dd = d or if ((composer as y_2).e(category)) 4 else 2
                if ((d and 112) == 0) dd = dd or if ((composer as y_2).c(index)) 32 else 16
                if ((dd and 731) == 146 && (composer as y_2).D()) {
                    composer.Y()
                } else {
                    val asset = items[index] as WallpaperAsset
                    kotlin.jvm.internal.j_2.k(imageLoader, 1f, asset, composer, 568)
                }
            }
        }
    }
}
