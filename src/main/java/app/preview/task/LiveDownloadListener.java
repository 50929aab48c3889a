/*
 * Relays a download result to the preview activity, moving the file from its download location
 * first.
 */
package app.preview.task;

import com.app.wall.center.ui.preview.GalleryLiveActivity;

import java.io.File;

public final class LiveDownloadListener {
    public final GalleryLiveActivity activity;
    public final File sourceFile;
    public final File targetFile;

    public LiveDownloadListener(GalleryLiveActivity galleryLiveActivity, File sourceFile, File targetFile) {
        this.activity = galleryLiveActivity;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    /** A finished download (null) moves the downloaded file to its place and hands it to the activity. */
    public void onDownloaded(Throwable failure) {
        // A non-null failure skips the rename; a failed rename becomes an IOException carrying the
        // target path. Either way the activity receives targetFile, with a null failure only when
        // both steps succeeded.
        if (failure == null && !sourceFile.renameTo(targetFile)) {
            failure = new java.io.IOException(targetFile.getPath());
        }
        activity.onDownloaded(targetFile, failure);
    }
}
