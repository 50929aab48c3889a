/*
 * Runs one startup step, chosen by kind, with a flag. When the flag is false, kind 0 stores the
 * application in AppContext and runs the core and feature background tasks, each at most once.
 * Kind 1 hands TaskRunner a StateObserverLambda built from the flag. Other kinds configure
 * AdInitializer with the flag and then initialize it.
 */
package app.startup

import android.app.Application
import app.AppContext
import app.sizing2.BackgroundTask
import helpers.TaskRunner
import kotlin.jvm.internal.Lambda
import modules.CoreModule
import modules.FeatureModule
import setup.AdInitializer
import app.wallpaper.StateObserverLambda

class StartupAction(
    val app: Application,
    val kind: Int,
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        when (kind) {
            0 -> {
                if (!enabled) {
                    AppContext.application = app
                    // Mỗi tác vụ khởi tạo chỉ chạy một lần
                    val coreTask = BackgroundTask(app, 5)
                    val coreOnce = CoreModule.once
                    if (!coreOnce.done) {
                        // done is set before invoke, so a repeated or re-entrant call skips the
                        // task even if invoke throws.
                        coreOnce.done = true
                        coreTask.invoke()
                    }
                    val featureTask = BackgroundTask(app, 10)
                    val featureOnce = FeatureModule.once
                    if (!featureOnce.done) {
                        featureOnce.done = true
                        featureTask.invoke()
                    }
                }
            }
            1 -> TaskRunner.run(app, StateObserverLambda(app, enabled, 6))
            else -> {
                AdInitializer.configure(AdInitializer.INSTANCE, app, enabled)
                AdInitializer.initialize(AdInitializer.INSTANCE, app)
            }
        }
    }
}
