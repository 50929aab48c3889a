/*
 * Suspend press handler that runs a PressHandlerBlock inside Scopes.scoped only while enabled. It
 * passes the press scope, the offset as its packed Long, and the tracker and state holders it was
 * built with. When it is disabled, the press is ignored.
 */
package app.wallpaper

import geometry.Offset
import gesture.PressScope
import interaction.InteractionTracker
import runtime.MutableState
import runtime.State
import support.Scopes

class PreloadSuspendLambda(
    @JvmField val enabled: Boolean,
    @JvmField val config: InteractionTracker,
    @JvmField val stateHolder: MutableState,
    @JvmField val visibleState: State
) : suspend (PressScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressScope, offset: Offset) {
        val packedOffset = offset.packedValue
        if (enabled) {
            Scopes.scoped(PressHandlerBlock(scope, packedOffset, config, stateHolder, visibleState, null))
        }
    }
}
