/*
 * Builds a Compose modifier in one of two ways chosen by caseId, acting as a three-argument
 * function of a modifier, a composer and a number. Case 0 remembers a CallbackModifier wrapping
 * the callback and rebuilds it only when the callback changes. Any other case remembers a
 * CacheScope once and chains a CacheDrawModifier, built from that scope and the callback, onto the
 * incoming modifier. invoke only casts its arguments and delegates to composeModifier.
 */
package app.wallpaper

import draw.CacheDrawModifier
import draw.CacheScope
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import shared.Globals
import ui.Modifier

class OverscrollModifierFactory(
    @JvmField val caseId: Int,
    @JvmField val callback: (Any?) -> Any?
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        val empty = Globals.EMPTY
        when (caseId) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // Group start and end calls must pair up in this order (outer start, inner start,
                // inner end, outer end) so the composer's slot positions line up across
                // recompositions.
                composerImpl.startGroup(1176407768)
                composerImpl.startGroup(1157296644)
                val changed = composerImpl.changed(callback)
                var cached = composerImpl.rememberedValue()
                // Recreate the modifier when the callback changed or nothing is remembered yet
                if (changed || cached === empty) {
                    cached = CallbackModifier(callback)
                    composerImpl.updateRememberedValue(cached)
                }
                composerImpl.endGroup(false)
                val result = cached as CallbackModifier
                composerImpl.endGroup(false)
                return result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-1689569019)
                composerImpl.startGroup(-492369756)
                var cached = composerImpl.rememberedValue()
                // Nothing here is keyed on the callback, so one CacheScope lives as long as this
                // call site stays in the composition. The callback still reaches the new
                // CacheDrawModifier on each composition.
                if (cached === empty) {
                    cached = CacheScope()
                    composerImpl.updateRememberedValue(cached)
                }
                composerImpl.endGroup(false)
                val cacheScope = cached as CacheScope
                val effectModifier = modifier.then(CacheDrawModifier(cacheScope, callback))
                composerImpl.endGroup(false)
                return effectModifier
            }
        }
    }

    /**
     * Both branches do the same casts; what differs per caseId is decided inside composeModifier.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (caseId) {
            0 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            else -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
        }
    }
}
