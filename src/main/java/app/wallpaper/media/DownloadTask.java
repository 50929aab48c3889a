/*
 * Describes one download of url into file and delivers its result at most once. The AtomicBoolean
 * gate in complete drops every call after the first, and the first call posts a RunnableTask to
 * the main looper.
 */
package app.wallpaper.media;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.preview.task.LiveDownloadListener;

import runnables.RunnableTask;

import strings.Strings;

import okhttp3.Call;

public final class DownloadTask {
    public final AtomicBoolean completed;
    public Call call;
    public final File file;
    public final String url;
    public LiveDownloadListener listener;

    public DownloadTask(File file, String url) {
        super();
        Intrinsics.checkNotNullParameter(url, Strings.decode("", ""));
        Strings.decode("", "");
        this.url = url;
        this.file = file;
        this.completed = new AtomicBoolean();
    }

    /** Reports the result once on the main thread; a null argument means success. */
    public final void complete(Throwable th) {
        // compareAndSet lets only the first caller flip the flag, so a failure that arrives after
        // success, or a second success, is ignored.
        if (this.completed.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(new RunnableTask(4, this, th));
        }
    }
}
