/*
 * When invoked, it passes the response code, client and callback to ReferrerFlag.readReferrer and
 * then ends the client connection.
 */
package app.analytics

import strings.Strings
import com.android.installreferrer.api.InstallReferrerClient

class ReferrerFetcher(val responseCode: Int, val referrerClient: InstallReferrerClient, val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            ReferrerFlag.readReferrer(responseCode, referrerClient, callback)
            // This is not reached when readReferrer throws, so the connection then stays open.
            referrerClient.endConnection()
        } catch (t: Throwable) {
            Strings.decode("", "")
            t.toString()
        }
    }
}
