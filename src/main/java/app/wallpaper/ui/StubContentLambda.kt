/*
 * Composable slot that dispatches the captured state to one of seven functions by kind, with any
 * kind outside 0 to 5 going to the last branch. Each branch passes the captured flags with bit 0
 * set through I0; the incoming i is not used.
 */
package app.wallpaper.ui

import androidx.compose.runtime.Composer

class StubContentLambda(
    private val state: app.wallpaper.fetch.StateHolder,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> BANISHED(state, composer, com.bumptech.glide.f_2.I0(flags or 1))
            1 -> Banished(state, composer, com.bumptech.glide.f_2.I0(flags or 1))
            2 -> ListUp(state, composer, com.bumptech.glide.f_2.I0(flags or 1))
            3 -> WallpaperGridScreen(state, composer, com.bumptech.glide.f_2.I0(flags or 1))
            4 -> PhoneView(state, composer, com.bumptech.glide.f_2.I0(flags or 1))
            5 -> Troops(state, composer, com.bumptech.glide.f_2.I0(flags or 1))
            else -> com.bumptech.glide.f_2.g(state, composer, com.bumptech.glide.f_2.I0(flags or 1))
        }
    }
}
