package app.wallpaper

import android.app.Application
import geometry.Offset
import kotlin.jvm.internal.Lambda
import runtime.State
import setup.AdInitializer
import strings.Strings as StringCodec

class StateObserverLambda(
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
            else -> {
                val granted = arg1 as Boolean
                StringCodec.decodeKey("", "")
                val initializer = AdInitializer.INSTANCE
                val application = receiver as Application
                AdInitializer.configure(initializer, application, enabled || granted)
                AdInitializer.initialize(initializer, application)
                return Unit
            }
        }
    }
}
