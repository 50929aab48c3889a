package app.startup

import android.app.Application
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import checks.FeatureCheck
import kotlin.jvm.internal.Lambda
import receivers.StoreReceiver
import storage.ObjectStoreCompanion
import storage.ObjectStore
import system.ProcessInfo
import strings.Strings

class StartupTask(
    val payload: Any,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val app = payload as Application
                val startAction = StartupAction(app, 0)
                val store = ObjectStoreCompanion.storeFor(ObjectStore.Companion, ConfigGate.prefsName)

                // Lỗi khi đọc MMKV coi như chưa có giá trị
                val exists = try { store.preferences?.contains(ConfigGate.flagKey) ?: false }
                             catch (e: Throwable) { false }
                if (exists) {
                    val held = store.getBoolean(ConfigGate.flagKey, true)
                    startAction.invoke(held)
                    if (!held) {
                        return Unit
                    }
                }

                if (gate.observer == null) {
                    gate.observer = ChangeObserver(store, startAction, 1)
                    ObjectStoreCompanion.register(ConfigGate.prefsName, ConfigGate.flagKey, gate.observer!!)
                }

                // Chỉ chạy trên process chính
                if (ProcessInfo.processName() == app.packageName) {
                    if (FeatureCheck.isEnabled()) {
                        app.registerReceiver(StoreReceiver(store, 4), IntentFilter(Strings.decode("", "")))
                        Handler(Looper.getMainLooper()).postDelayed(androidx.activity.PostedAction(store, 11), 8000L)
                    } else {
                        store.putBoolean(ConfigGate.flagKey, false)
                    }
                }
            }
            4 -> return payload
            else -> return payloadList()
        }
        return Unit
    }

    companion object {
        // One gate per process, so that its observer is registered once
        @JvmField val gate = ConfigGate()
    }

    // Kind 5 hands its list back; kind 6 and the class-path listing (OkHttp and okio internals) are set aside, with
    // kinds 1-3, in StartupTaskLibrary.kt
    private fun payloadList(): List<Any> = when (kind) {
        else -> payload as List<Any>
    }
}
