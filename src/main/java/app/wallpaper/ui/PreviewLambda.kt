/*
 * Adapts WelcomeScreens.showWelcomePreview to a two-argument function object that returns Unit.
 */
package app.wallpaper.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class PreviewLambda(private val changed: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        // Only p1 is used; it must be a Composer or the cast throws. Bit 0 is set in the stored
        // flags before they go through updateChangedFlags.
        WelcomeScreens.showWelcomePreview(p1 as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
