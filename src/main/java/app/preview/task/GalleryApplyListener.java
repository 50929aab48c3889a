/*
 * Handles clicks on the three apply buttons of the image preview, with kind choosing which one.
 * Each click reads the activity's bitmap at that moment. When the bitmap is loaded, kinds 0 and 2
 * apply it directly as wallpaper or lock screen. When it is not, they show a confirmation dialog
 * whose confirm action is a WallpaperActionTask carrying the same kind and asset. Kind 1 always
 * asks for confirmation, and the bitmap only decides which task it hands over.
 */
package app.preview.task;

import strings.Strings;

public final class GalleryApplyListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;
    /**
     * Shown in the confirmation dialog. GalleryLoadCoroutine passes the formatted file size of the
     * asset here.
     */
    public final String label;
    /**
     * Used only by the dialog tasks. The direct apply calls work from the activity's own bitmap.
     */
    public final com.app.wall.center.live.WallpaperAsset asset;

    @Override
    public final void onClick(android.view.View view) {
        // GalleryLoadCoroutine attaches kind 0 to downloadButton, 1 to actionButton and 2 to
        // wallpaperButton. Any value other than 0 and 1 behaves as 2.
        switch (kind) {
            case 0: {
                com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
                String label = this.label;
                com.app.wall.center.live.WallpaperAsset asset = this.asset;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, Strings.decode("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, Strings.decodeName("", ""));
                // without a loaded bitmap the user is asked first
                if (it.bitmap != null)
                    it.setAsWallpaper();
                else {
                    // Uses the same message resource as the default branch, so both direct-apply
                    // actions show the same prompt when the bitmap is missing.
                    String msg = it.getString(com.wallpaper.hd4k.center.live.R.string.rw);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, Strings.decode("", ""));
                    it.showConfirmDialog(msg, label, new WallpaperActionTask(0, it, asset));
                }
                return;
            }
            case 1: {
                com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
                String label = this.label;
                com.app.wall.center.live.WallpaperAsset asset = this.asset;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, Strings.decode("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, Strings.decodeName("", ""));
                String msg = it.getString(com.wallpaper.hd4k.center.live.R.string.uzs);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, Strings.decode("", ""));
                // With a bitmap, the confirm action is a GalleryActionTask built from the activity
                // alone. Without one, it is a WallpaperActionTask that also gets the asset.
                if (it.bitmap != null)
                    it.showConfirmDialog(msg, label, new GalleryActionTask(1, it));
                else
                    it.showConfirmDialog(msg, label, new WallpaperActionTask(1, it, asset));
                return;
            }
            default: {
                com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
                String label = this.label;
                com.app.wall.center.live.WallpaperAsset asset = this.asset;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, Strings.decode("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, Strings.decodeName("", ""));
                if (it.bitmap != null)
                    it.setAsLockScreen();
                else {
                    String msg = it.getString(com.wallpaper.hd4k.center.live.R.string.rw);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, Strings.decode("", ""));
                    it.showConfirmDialog(msg, label, new WallpaperActionTask(2, it, asset));
                }
                return;
            }
        }
    }

    public GalleryApplyListener(com.app.wall.center.ui.preview.GalleryImageActivity activity, String label, com.app.wall.center.live.WallpaperAsset asset, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.label = label;
        this.asset = asset;
    
    }
}
