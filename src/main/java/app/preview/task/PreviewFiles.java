package app.preview.task;

import com.app.wall.center.ui.preview.GalleryLiveActivity;

import java.io.File;

public final class PreviewFiles {
    public final GalleryLiveActivity activity;
    public final File sourceFile;
    public final File targetFile;

    public PreviewFiles(GalleryLiveActivity galleryLiveActivity, File sourceFile, File targetFile) {
        this.activity = galleryLiveActivity;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }
}
