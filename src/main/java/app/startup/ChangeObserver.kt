/*
 * Moves change notifications onto the main thread. Kind 0 reads target and callback as a
 * ConfigGate and a no-argument function. Any other kind reads them as an ObjectStore and a
 * one-argument function. Each kind posts a StartupFlagCheck that carries them and this observer.
 */
package app.startup

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.StartupFlagCheck
import kotlin.jvm.internal.Lambda
import storage.ObjectStore

class ChangeObserver(
    val target: Any,
    val callback: Lambda<*>,
    val kind: Int = DEFAULT_KIND,
) : ContentObserver(null) {

    override fun onChange(selfChange: Boolean) {
        when (kind) {
            DEFAULT_KIND -> {
                val gate = target as ConfigGate
                val action = callback as Function0<*>
                Handler(Looper.getMainLooper()).post(StartupFlagCheck(gate, action, this, 2))
            }
            else -> {
                val dbStore = target as ObjectStore
                val listener = callback as Function1<*, *>
                Handler(Looper.getMainLooper()).post(StartupFlagCheck(dbStore, listener, this, 3))
            }
        }
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
