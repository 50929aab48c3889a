/*
 * Streams an OkHttp response body into a file and reports the outcome through the complete method
 * of the object it was given. The kind field is fixed at construction and decides how target is
 * cast: kind 0 treats it as a DownloadTask, which posts its result to the main thread, and any
 * other value treats it as a FileDownload. Both branches truncate the file before writing. Each
 * reports success with complete(null) and failure with the caught throwable.
 */
package app.wallpaper.media;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tasks.FileDownload;

import okio.BufferedSink;
import okio.Okio;

import strings.Strings;

/**
 * Writes a response body to a file. Kind 0 reports to a {@link DownloadTask},
 * any other kind to a {@link FileDownload} whose file is the target.
 */
public final class DownloadCallback implements Callback {
    /**
     * Chooses the branch in both callbacks; only 0 has its own case, and every other value falls
     * to default.
     */
    public final int kind;
    public final Object target;

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException th) {
        // A network or cancellation failure writes nothing and passes the IOException straight to
        // the target's complete.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, Strings.decode("", ""));
                Strings.decode("", "");
                ((DownloadTask) obj).complete(th);
                return;
            default:
                ((FileDownload) obj).complete(th);
                return;
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        BufferedSink bufferedSink = null;
        int i = this.kind;
        Object obj = this.target;
        ResponseBody responseBody = response.body();
        switch (i) {
            case 0:
                Strings.decode("", "");
                Strings.decode("", "");
                DownloadTask downloadTask = (DownloadTask) obj;
                File file = downloadTask.file;
                // A response without a body is reported as a failure, so the task still receives a
                // result.
                if (responseBody == null) {
                    downloadTask.complete(new NullPointerException(Strings.decode("", "")));
                    return;
                }
                try {
                    // Parent directories are created first because FileOutputStream cannot open a
                    // file in a missing directory; a false result from mkdirs is ignored and any
                    // real problem surfaces when the stream opens.
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // Opening with append set to false truncates earlier content, so a repeated
                    // download replaces the file instead of extending it.
                    bufferedSink = Okio.buffer(Okio.sink(new FileOutputStream(file, false)));
                    bufferedSink.writeAll(responseBody.source());
                    bufferedSink.close();
                    // complete runs only after close, so the bytes are flushed to disk before the
                    // task reports success.
                    downloadTask.complete(null);
                } catch (Throwable th) {
                    downloadTask.complete(th);
                }
                // A failure while closing here is only printed, because the task has already
                // received its result.
                if (bufferedSink != null) {
                    try {
                        bufferedSink.close();
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
                return;
            default:
                if (responseBody == null) {
                    ((FileDownload) obj).complete(new NullPointerException(Strings.decode("", "")));
                    return;
                }
                BufferedSink bufferedSink2 = null;
                try {
                    File file2 = ((FileDownload) obj).file;
                    // The target's file must be non-null before the stream is opened.
                    Intrinsics.checkNotNullParameter(file2, "<this>");
                    bufferedSink2 = Okio.buffer(Okio.sink(new FileOutputStream(file2, false)));
                    bufferedSink2.writeAll(responseBody.source());
                    bufferedSink2.close();
                    ((FileDownload) obj).complete(null);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ((FileDownload) obj).complete(exception);
                } finally {
                    // The finally block closes the sink on both outcomes; an IOException from this
                    // close leaves onResponse as a thrown exception.
                    if (bufferedSink2 != null) {
                        bufferedSink2.close();
                    }
                }
                return;
        }
    }

    public DownloadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
