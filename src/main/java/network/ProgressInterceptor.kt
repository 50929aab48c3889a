/*
 * Wraps each response body so that every read through it is counted and reported. The interceptor
 * reads nothing itself, so progress comes only as the caller consumes the body.
 */
package network

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/** Hands the listener (bytes read so far, content length) as the response body is read. */
class ProgressInterceptor(private val listener: (Long, Long) -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressBody(body, listener)).build()
    }

    private class ProgressBody(val body: ResponseBody, val listener: (Long, Long) -> Unit) : ResponseBody() {
        private val source: BufferedSource = object : ForwardingSource(body.source()) {
            var read = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val n = super.read(sink, byteCount)
                if (n > 0) read += n
                // Called on every read, including the last one, which returns -1 at the end and
                // leaves read unchanged. The total is -1 when the length is unknown, and the
                // listener runs on whichever thread reads.
                listener(read, body.contentLength())
                return n
            }
        }.buffer()

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
