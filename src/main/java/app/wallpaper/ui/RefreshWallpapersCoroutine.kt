/*
 * Every write goes through Ref holders shared with RefreshFunction, so anyone reading them sees
 * the new generator and item order in place.
 */
package app.wallpaper.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.random.Random

// Shows the refresh indicator, waits, then reshuffles the wallpapers with a clock-seeded generator.
class RefreshWallpapersCoroutine(
    private val visibleRef: Ref.ObjectRef<MutableState<Boolean>>,
    private val seedRef: Ref.ObjectRef<Random>,
    private val itemsRef: Ref.ObjectRef<MutableList<Any>>,
    private val wallpapers: List<Any>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        visibleRef.element.value = true
        delay(1500L)
        val ms = System.currentTimeMillis()
        seedRef.element = Random(ms)
        // The shared list is refilled in place rather than replaced; an empty wallpapers list
        // leaves it empty.
        itemsRef.element.clear()
        itemsRef.element.addAll(wallpapers.shuffled(seedRef.element))
        visibleRef.element.value = false
    }
}
