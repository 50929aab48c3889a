/*
 * Single-argument callback that takes a boolean result and starts ad setup for the Application
 * held in receiver. The flag handed to AdInitializer.configure is true when either enabled or the
 * incoming boolean is true. configure is called before initialize on the same shared instance.
 */
package app.wallpaper

import android.app.Application
import kotlin.jvm.internal.Lambda
import setup.AdInitializer
import strings.Strings
class StateObserverLambda(
    @JvmField val receiver: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg1: Any?): Any? {
        when (caseId) {
            // Kinds 0-3 (a Compose click body and three that always throw) are set aside in StateObserverLambdaLibrary.kt
            else -> {
                val granted = arg1 as Boolean
                Strings.decodeKey("", "")
                val initializer = AdInitializer.INSTANCE
                val application = receiver as Application
                // Either source alone is enough: enabled=false with granted=true still passes
                // true.
                AdInitializer.configure(initializer, application, enabled || granted)
                AdInitializer.initialize(initializer, application)
                return Unit
            }
        }
    }
}
