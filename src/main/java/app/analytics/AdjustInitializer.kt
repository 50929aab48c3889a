/*
 * Starts the Adjust SDK from a suspend call. If a boolean flag in the flag map is set, it checks
 * for a required package. When that package is absent, it fetches the advertising ID on the IO
 * dispatcher. It then configures and creates Adjust, registers a lifecycle handler and waits
 * before resuming once through a process-wide flag.
 */
package app.analytics

import android.app.Application
import android.content.pm.PackageManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.oaid.AdjustOaid
import json.JsonLookup
import system.ProcessInfo
import app.util.Defaults
import app.launcher.ActivityLifecycleHandler
import playservices.PlayServicesInit
import strings.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AdjustInitializer constructor(
    val flags: Map<String, Any?>,
    val app: Application,
    val adjustConfig: AdjustConfig,
) {
    suspend fun run() {
        if (JsonLookup.readBoolean(flags, false, Strings.decodeKey("", ""))) {
            // The OAID is only read when the configured package is not installed and there is no advertising ID
            val required = Defaults.requiredPackage
            // An empty required package name counts as not installed, so the advertising-ID step
            // still runs.
            val playInstalled = if (required.isNotEmpty()) {
                try {
                    app.packageManager.getInstalledPackages(PackageManager.GET_META_DATA).any { it.packageName == required }
                } catch (e: Throwable) {
                    // A failing package query is treated as not installed too.
                    false
                }
            } else false
            if (!playInstalled) {
                val advertisingId = withContext(Dispatchers.IO, AdvertisingIdTask(app, null) as suspend CoroutineScope.() -> String)
                if (advertisingId.length == 0) AdjustOaid.readOaid(app)
            }
        }
        adjustConfig.setLogLevel(LogLevel.VERBOSE)
        adjustConfig.setProcessName(ProcessInfo.processName())
        Adjust.onCreate(adjustConfig)
        app.registerActivityLifecycleCallbacks(ActivityLifecycleHandler(2))
        // The one-second wait comes before the resume step, so onResume runs at least that long
        // after onCreate.
        delay(1000)
        // Resume Adjust only once per process
        if (!PlayServicesInit.adjustResumed) {
            PlayServicesInit.adjustResumed = true
            Adjust.onResume()
        }
    }
}
