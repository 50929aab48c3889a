package app.startup

import kotlin.jvm.internal.Lambda
import storage.ObjectStoreCompanion
import storage.ObjectStore
import strings.Strings

class ConfigGate {

    companion object {
        val prefsName: String = Strings.decode("", "")
        val flagKey: String = Strings.decodeKey("", "")
    }

    var ready: Boolean = false
    var observer: ChangeObserver? = null

    // Chạy action ngay nếu cờ đã bật; nếu chưa thì đăng ký observer để chờ cờ thay đổi
    fun runWhenReady(action: () -> Unit) {
        val dbStore = ObjectStoreCompanion.storeFor(ObjectStore.Companion, prefsName)

        if (dbStore.getBoolean(flagKey, false)) {
            ready = true
            action()
            return
        }

        if (observer == null) {
            observer = ChangeObserver(this, action as Lambda<*>, 0)
            ObjectStoreCompanion.register(prefsName, flagKey, observer!!)
        }
    }
}
