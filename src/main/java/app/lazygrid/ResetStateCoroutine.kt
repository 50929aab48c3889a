/*
 * Jumps an entry's animatable to its stored position without animating, then clears its animating
 * flag.
 */
package app.lazygrid

import app.common.CoroutineScope

class ResetStateCoroutine(val label: LazyGridItemEntry) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        label.animatable.snapTo(label.position)
        label.animating.setValue(false)
    }
}
