/*
 * Two atomic flags guard the download. started is exposed for callers to claim the start, and
 * complete reports only the first outcome, even when called from several threads.
 */
package tasks;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/** One download of a URL into a file: started once, completed once with null or the failure. */
public final class FileDownload {
    public final String url;
    public final File file;
    public final AtomicBoolean started = new AtomicBoolean();
    private final AtomicBoolean completed = new AtomicBoolean();
    public Function1 callback;

    public FileDownload(String url, String path) {
        this.url = url;
        this.file = new File(path);
    }

    public void complete(Throwable failure) {
        // A completion that arrives before a callback is set still marks the download done, so
        // that outcome is lost.
        if (completed.compareAndSet(false, true) && callback != null) {
            callback.invoke(failure);
        }
    }
}
