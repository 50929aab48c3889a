package app.startup

import android.app.Application
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import checks.FeatureCheck
import kotlin.jvm.internal.Lambda
import receivers.StoreReceiver
import storage.AlignmentCompanion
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
                val appFlag = StartupAction(app, 0)
                val appFolderStorage = AlignmentCompanion.storeFor(ObjectStore.Companion, ConfigGate.prefsName)

                // Lỗi khi đọc MMKV coi như chưa có giá trị
                val exists = try { appFolderStorage.mmkv?.contains(ConfigGate.flagKey) ?: false }
                             catch (e: Throwable) { false }
                if (exists) {
                    val v = appFolderStorage.getBoolean(ConfigGate.flagKey, true)
                    appFlag.invoke(v)
                    if (!v) {
                        return Unit
                    }
                }

                if (gate.observer == null) {
                    gate.observer = ChangeObserver(appFolderStorage, appFlag, 1)
                    AlignmentCompanion.register(ConfigGate.prefsName, ConfigGate.flagKey, gate.observer!!)
                }

                // Chỉ chạy trên process chính
                if (ProcessInfo.processName() == app.packageName) {
                    if (FeatureCheck.isEnabled()) {
                        app.registerReceiver(StoreReceiver(appFolderStorage, 4), IntentFilter(Strings.decode("", "")))
                        Handler(Looper.getMainLooper()).postDelayed(androidx.activity.PostedAction(appFolderStorage, 11), 8000L)
                    } else {
                        appFolderStorage.putBoolean(ConfigGate.flagKey, false)
                    }
                }
            }
            4 -> return payload
            else -> return listClasspathEntries()
        }
        return Unit
    }

    companion object {
        // One gate per process, so that its observer is registered once
        @JvmField val gate = ConfigGate()
    }

    // Kind 5 hands its list back; kind 6 and the class-path listing (OkHttp and okio internals) are set aside, with
    // kinds 1-3, in StartupTaskLibrary.kt
    private fun listClasspathEntries(): List<Any> = when (kind) {
        else -> payload as List<Any>
    }
}
