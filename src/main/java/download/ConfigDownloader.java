/*
 * Fetches the URL held in signature into file with one blocking OkHttp call, so download has to
 * run off the main thread. started is a shared flag, initially false, that callers can
 * test-and-set to claim the download once.
 */
package download;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/** One download of the signed ads-config archive (the config's signature is its address) into a file. */
public final class ConfigDownloader {
    public final File file;
    public final String signature;
    public final AtomicBoolean started = new AtomicBoolean();

    public ConfigDownloader(File file, String signature) {
        this.file = file;
        this.signature = signature;
    }

    /** Fetches the archive into the file; throws when the server does not deliver it. */
    public void download() throws IOException {
        // A signature that is not a valid http(s) URL makes url() throw IllegalArgumentException,
        // not IOException.
        Request request = new Request.Builder().url(signature).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any non-2xx code, e.g. 404, becomes IOException "HTTP 404"; try-with-resources
            // closes the response on every path.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
        }
    }
}
