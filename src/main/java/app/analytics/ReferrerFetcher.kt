package app.analytics

import strings.Strings
import com.android.installreferrer.api.InstallReferrerClient

class ReferrerFetcher constructor(val attempt: Int, val referrerClient: InstallReferrerClient, val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            ReferrerFlag.readReferrer(attempt, referrerClient, callback)
            referrerClient.endConnection()
        } catch (t: Throwable) {
            Strings.decode("", "")
            t.toString()
        }
    }
}
