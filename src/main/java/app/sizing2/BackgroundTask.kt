/*
 * Runs one of two pieces of start work chosen by kind: any kind other than 5, not only 10, starts
 * the engine adapter. Both branches return at once: Adjust starts in a coroutine, and adapter
 * errors are caught.
 */
package app.sizing2

import a.b.a.c.ArkAdapter
import android.app.Application
import app.analytics.AdjustInitializer
import app.config.ConfigRegistry
import com.adjust.sdk.AdjustConfig
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import strings.Strings

/** The app's start work, released by the start-up gate (StartupAction kind 0); kind 5 the core, kind 10 the feature. */
class BackgroundTask(
    val app: Application,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            5 -> {
                // Adjust, with the flags of its section of the ads config
                val flags = (ConfigRegistry.getSection(Strings.decode("", "")) ?: emptyMap<String, Any?>()) as Map<String, Any?>
                val config = AdjustConfig(app, Strings.decode("", ""), AdjustConfig.ENVIRONMENT_PRODUCTION)
                // The initializer runs on the main dispatcher in a new coroutine, so invoke
                // returns before Adjust starts.
                MainScope().launch { AdjustInitializer(flags, app, config).run() }
            }
            else -> {
                // The engine adapter: it takes the referrer decision that starts the ad SDKs. If it fails to start,
                // the app goes on without it.
                try {
                    ArkAdapter.initializeSDK(app)
                } catch (t: Throwable) {
                    t.toString()
                }
            }
        }
    }
}
