package app.preview.task;

import strings.Strings;

public final class GalleryApplyListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;
    public final String label;
    public final com.app.wall.center.live.WallpaperAsset asset;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
                String label = this.label;
                com.app.wall.center.live.WallpaperAsset asset = this.asset;
                
                String TAG = com.app.wall.center.ui.preview.GalleryImageActivity.TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, Strings.decode("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, Strings.decodeName("", ""));
                // without a loaded bitmap the user is asked first
                if (it.bitmap != null)
                    it.saveImage();
                else {
                    String msg = it.getString(com.wallpaper.hd4k.center.live.R.string.rw);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, Strings.decode("", ""));
                    it.showConfirmDialog(msg, label, new WallpaperActionTask(it, asset, 0));
                }
                return;
            }
            case 1: {
                com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
                String label = this.label;
                com.app.wall.center.live.WallpaperAsset asset = this.asset;
                
                String TAG = com.app.wall.center.ui.preview.GalleryImageActivity.TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, Strings.decode("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, Strings.decodeName("", ""));
                String msg = it.getString(com.wallpaper.hd4k.center.live.R.string.uzs);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, Strings.decode("", ""));
                if (it.bitmap != null)
                    it.showConfirmDialog(msg, label, new GalleryActionTask(it, 1));
                else
                    it.showConfirmDialog(msg, label, new WallpaperActionTask(it, asset, 1));
                return;
            }
            default: {
                com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
                String label = this.label;
                com.app.wall.center.live.WallpaperAsset asset = this.asset;
                
                String TAG = com.app.wall.center.ui.preview.GalleryImageActivity.TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, Strings.decode("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, Strings.decodeName("", ""));
                if (it.bitmap != null)
                    it.applyWallpaper();
                else {
                    String msg = it.getString(com.wallpaper.hd4k.center.live.R.string.rw);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, Strings.decode("", ""));
                    it.showConfirmDialog(msg, label, new WallpaperActionTask(it, asset, 2));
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
