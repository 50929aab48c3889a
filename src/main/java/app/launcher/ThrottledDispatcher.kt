/*
 * Gives AppReceiver's kind-1 work a scope whose jobs run one at a time on the IO pool, where one
 * failing job does not cancel the others. handleAction ignores its arguments and only calls
 * Bootstrap.refresh.
 */
package app.launcher

import android.content.Intent
import app.startup.Bootstrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob

/** The scope of AppReceiver kind 1: its actions run off the main thread, one at a time. */
object ThrottledDispatcher {
    @OptIn(ExperimentalCoroutinesApi::class)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
}

/** AppReceiver kind 1: an action of the app's own refreshes what Bootstrap refreshes. */
suspend fun handleAction(action: String, intent: Intent?) {
    Bootstrap.refresh()
}
