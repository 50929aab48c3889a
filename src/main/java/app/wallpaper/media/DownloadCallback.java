package app.wallpaper.media;

import buffers.Buffers;

import checks.Checks;

import http.HttpBody;
import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

import progress.ProgressViewHolder;

import streams.BufferedOutput;
import streams.OutputSink;
import streams.StreamLogging;
import streams.WriteTimeout;

import strings.Strings;

/**
 * Writes a response body to a file. Kind 0 reports to a {@link DownloadTask},
 * any other kind to a {@link ProgressViewHolder} whose payload is the target file.
 */
public final class DownloadCallback implements HttpCallback {
    public final int kind;
    public final Object target;

    @Override // http.HttpCallback
    public final void onFailure(HttpCall call, IOException th) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(call, Strings.decode("", ""));
                Strings.decode("", "");
                ((DownloadTask) obj).reportFailure(th);
                return;
            default:
                ((ProgressViewHolder) obj).complete(th);
                return;
        }
    }

    @Override // http.HttpCallback
    public final void onResponse(HttpCall call, HttpResponse response) throws IOException {
        BufferedOutput bufferedSink = null;
        int i = this.kind;
        Object obj = this.target;
        HttpBody responseBody = response.body;
        switch (i) {
            case 0:
                Strings.decode("", "");
                Strings.decode("", "");
                DownloadTask downloadTask = (DownloadTask) obj;
                File file = downloadTask.file;
                if (responseBody == null) {
                    downloadTask.reportFailure(new NullPointerException(Strings.decode("", "")));
                    return;
                }
                try {
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    Logger logger = StreamLogging.logger;
                    bufferedSink = Buffers.buffer(new OutputSink(new FileOutputStream(file, false), new WriteTimeout()));
                    bufferedSink.writeAll(responseBody.source());
                    bufferedSink.close();
                    downloadTask.reportFailure(null);
                } catch (Throwable th) {
                    downloadTask.reportFailure(th);
                }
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
                    ((ProgressViewHolder) obj).complete(new NullPointerException(Strings.decode("", "")));
                    return;
                }
                BufferedOutput bufferedSink2 = null;
                try {
                    File file2 = (File) ((ProgressViewHolder) obj).payload;
                    Logger logger2 = StreamLogging.logger;
                    Checks.checkNotNullParameter(file2, "<this>");
                    bufferedSink2 = Buffers.buffer(new OutputSink(new FileOutputStream(file2, false), new WriteTimeout()));
                    bufferedSink2.writeAll(responseBody.source());
                    bufferedSink2.close();
                    ((ProgressViewHolder) obj).complete(null);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ((ProgressViewHolder) obj).complete(exception);
                } finally {
                    if (bufferedSink2 != null) {
                        bufferedSink2.close();
                    }
                }
                return;
        }
    }

    public DownloadCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
