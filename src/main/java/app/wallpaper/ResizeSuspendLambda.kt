/*
 * Pointer-input body that first stores the center of the measured area in centerState. It then
 * hands the pointer scope to a TapPressDetector, together with a press handler
 * (PreloadSuspendLambda) and a tap handler (StateObserverLambda) built from the same enabled flag
 * and states.
 */
package app.wallpaper

import geometry.Offset
import gesture.PressScope
import gesture.TapPressDetector
import input.PointerScope
import input.PointerScopeImpl
import interaction.InteractionTracker
import runtime.MutableState
import runtime.State
import support.Scopes
import unit.IntOffsets
import unit.IntSizes
import values.IntOffsetFactory

class ResizeSuspendLambda(
    @JvmField val centerState: MutableState,
    @JvmField val enabled: Boolean,
    @JvmField val config: InteractionTracker,
    @JvmField val stateHolder: MutableState,
    @JvmField val visibleState: State,
    @JvmField val onClickState: State
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        val coordinates = (scope as PointerScopeImpl).coordinates
        // With no coordinates yet, the size is 0, giving a center of (0, 0).
        val size: Long = if (coordinates != null) {
            coordinates.size()
        } else {
            0L
        }
        // Center of the measured size, packed as an integer offset
        val center = IntOffsetFactory.create((size shr 32).toInt() / 2, IntSizes.height(size) / 2)
        val centerOffset = kotlin.jvm.internal.j_2.g((center shr 32).toInt(), IntOffsets.y(center))
        centerState.value = Offset(centerOffset)
        val onPress = PreloadSuspendLambda(enabled, config, stateHolder, visibleState)
        val onTap = StateObserverLambda(enabled, onClickState)
        val pressScope = PressScope(scope)
        Scopes.scoped(TapPressDetector(scope, onPress, onTap, pressScope, null))
    }
}
