// The library kinds of app.wallpaper.StateObserverLambda (0: a Compose click body over obfuscated Compose types;
// 1-3: bodies whose receiver is always null, so they always throw), set aside out of the build: the app's kind
// (the ad SDK start after the referrer decision) stays in StateObserverLambda.kt.
package app.wallpaper

import geometry.Offset
import kotlin.jvm.internal.Lambda
import runtime.State

class StateObserverLambdaLibrary(
    @JvmField val receiver: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor(enabled: Boolean, state: State) : this(state, enabled, 0)

    // These bodies run with a receiver that is always null, so they always fail
    fun failNullReceiver(): Nothing {
        when (caseId) {
            1 -> throw NullPointerException("\$this\$\$receiver")
            2 -> throw NullPointerException("\$this\$\$receiver")
            3 -> throw NullPointerException("\$this\$\$receiver")
            else -> throw NullPointerException("\$this\$null")
        }
    }

    override fun invoke(arg1: Any?): Any? {
        when (caseId) {
            0 -> {
                (arg1 as Offset).packedValue
                if (enabled) {
                    ((receiver as State).value as () -> Any?).invoke()
                }
                return Unit
            }
            1 -> {
                androidx.activity.f_2.A(arg1)
                failNullReceiver()
            }
            2 -> {
                androidx.activity.f_2.A(arg1)
                failNullReceiver()
            }
            3 -> {
                androidx.activity.f_2.A(arg1)
                failNullReceiver()
            }
        }
    }
}
