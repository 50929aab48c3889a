/*
 * Runs as a coroutine body that animates a grid item entry's animatable to the entry's stored
 * position, then marks the entry as no longer animating.
 */
package app.lazygrid

import app.animation.AnimationSpec
import app.animation.SpringSpec
import app.common.CoroutineScope
import java.util.concurrent.CancellationException

class AnimateItemCoroutine(
    val label: LazyGridItemEntry,
    val animationSpec: AnimationSpec,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var spec = animationSpec
        val isRunning = label.animatable.isRunning
        // An interrupted animation keeps only spring specs
        if (isRunning) {
            spec = if (spec is SpringSpec) spec else DefaultAnimationSpec
        }
        try {
            label.animatable.animateTo(label.position, spec)
            // Reached only when animateTo returns normally; a cancellation is absorbed by the
            // catch below, and the flag then keeps its value.
            label.animating.setValue(false)
        } catch (_: CancellationException) {
        }
    }
}
