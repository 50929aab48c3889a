/*
 * Each module object owns one Once. Callers read and set its plain done flag, which lasts as long
 * as the process that holds these objects.
 */
package modules

/** A run-once guard of the app's start work (StartupAction kind 0). */
class Once {
    @JvmField var done: Boolean = false
}

/** The core start work (BackgroundTask kind 5: Adjust) runs once per process. */
object CoreModule {
    @JvmField val once = Once()
}

/** The feature start work (BackgroundTask kind 10: the referrer decision and the ad SDKs) runs once per process. */
object FeatureModule {
    @JvmField val once = Once()
}
