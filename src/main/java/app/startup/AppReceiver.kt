/*
 * Handles a broadcast in one of three ways, chosen by kind. Kind 0 refreshes Bootstrap. Kind 1
 * passes a non-empty intent action to handleAction in ThrottledDispatcher's coroutine scope. Any
 * other kind posts a ConfigReloadRunnable to the main looper, unless the intent carries this
 * process's own pid.
 */
package app.startup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.launcher.ThrottledDispatcher
import app.launcher.handleAction
import kotlinx.coroutines.launch
import strings.Strings

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which builds a
 * kind-0 receiver.
 */
class AppReceiver(val kind: Int = DEFAULT_KIND) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            DEFAULT_KIND -> Bootstrap.refresh()
            1 -> {
                val action = intent?.action
                // isNullOrEmpty smart-casts action to a non-null String, and broadcasts with a
                // missing or empty action are dropped.
                if (!action.isNullOrEmpty()) {
                    ThrottledDispatcher.scope.launch {
                        handleAction(action, intent)
                    }
                }
            }
            else -> {
                // Bỏ qua broadcast do chính process này gửi
                val senderPid = intent?.getIntExtra(Strings.decode("", ""), -1) ?: -1
                // A missing extra yields -1, which never equals a real pid, so those broadcasts
                // still reload.
                if (senderPid != android.os.Process.myPid()) {
                    Handler(Looper.getMainLooper()).post(ConfigReloadRunnable(2))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
