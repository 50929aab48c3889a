/*
 * Refresh action that, on each call, builds a new RefreshWallpapersCoroutine over the shared
 * references and wallpaper list and launches it in the given scope.
 */
package app.wallpaper.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.random.Random

class RefreshFunction(
    private val scope: CoroutineScope,
    private val visibleRef: Ref.ObjectRef<MutableState<Boolean>>,
    private val seedRef: Ref.ObjectRef<Random>,
    private val itemsRef: Ref.ObjectRef<MutableList<Any>>,
    wallpapers: ArrayList<Any>,
) : () -> Unit {
    /**
     * Same list object as the argument, typed read-only; the coroutine only reads it.
     */
    private val wallpapers: List<Any> = wallpapers

    override fun invoke() {
        val refresh = RefreshWallpapersCoroutine(visibleRef, seedRef, itemsRef, wallpapers)
        scope.launch(block = refresh)
    }
}
