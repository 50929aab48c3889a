/*
 * Every kind runs the download report, since default shares case 4's branch. The target must be a
 * DownloadTask, and the argument a Throwable or null.
 */
package runnables;

import app.wallpaper.media.DownloadTask;

/** Work posted to the main thread; kind 4 reports a finished video download to its listener. */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
            default:
                DownloadTask task = (DownloadTask) target;
                // With no listener set, the result is dropped.
                if (task.listener != null) {
                    task.listener.onDownloaded((Throwable) argument);
                }
        }
    }
}
