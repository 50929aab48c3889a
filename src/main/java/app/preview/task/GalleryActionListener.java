/*
 * Handles two click actions chosen by kind. Kind 0 toggles whether the shown WallpaperAsset is
 * stored as a favorite, changing the button icon, the AssetStore entry and the activity's
 * isFavorite flag together. Any other kind clears the wallpaper through Wallpapers and closes a
 * progress dialog. target and payload are held under general types, so their real types depend on
 * kind and are cast on each click.
 */
package app.preview.task;

import strings.Strings;

/** Click handler shared by the preview screens; {@code kind} selects the action. */
public final class GalleryActionListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Must be a GalleryImageActivity when kind is 0 and a GalleryLiveActivity otherwise, or the
     * cast in onClick throws ClassCastException.
     */
    public final androidx.activity.ComponentActivity target;
    /**
     * A WallpaperAsset when kind is 0, and a ProgressDialog for any other kind.
     */
    public final Object payload;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                com.app.wall.center.ui.preview.GalleryImageActivity it = (com.app.wall.center.ui.preview.GalleryImageActivity) target;
                com.app.wall.center.live.WallpaperAsset asset = (com.app.wall.center.live.WallpaperAsset) payload;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, Strings.decodeName("", ""));
                // toggles the favorite state of the shown asset
                if (it.isFavorite) {{
                        // A null binding throws before the icon, store or flag change, so the
                        // favorite state stays as it was.
                        app.binding.GalleryImageBinding binding = it.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
                            throw null;
                        }
                        binding.favoriteButton.setImageResource(com.wallpaper.hd4k.center.live.R.drawable.sxbsqws);
                        app.wallpaper2.AssetStore.INSTANCE.getClass();
                        app.wallpaper2.AssetStore.remove(asset);
                        // The flag is cleared last, so the next click takes the add branch only
                        // after the removal has run.
                        it.isFavorite = false;
                    }
                } else {
                    app.binding.GalleryImageBinding binding = it.binding;
                    if (!(binding == null))
                        binding.favoriteButton.setImageResource(com.wallpaper.hd4k.center.live.R.drawable.nb);
                    else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
                        throw null;
                    }
                    app.wallpaper2.AssetStore.INSTANCE.getClass();
                    app.wallpaper2.AssetStore.add(asset);
                    it.isFavorite = true;
                }
                return;
            }
            default: {
                com.app.wall.center.ui.preview.GalleryLiveActivity it = (com.app.wall.center.ui.preview.GalleryLiveActivity) target;
                app.dialog.ProgressDialog dialog = (app.dialog.ProgressDialog) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, Strings.decodeName("", ""));
                app.wallpaper2.Wallpapers.INSTANCE.getClass();
                // The wallpaper is cleared before the dialog closes, so a throw from
                // clearWallpaper leaves the dialog open.
                app.wallpaper2.Wallpapers.clearWallpaper(it);
                dialog.dismiss();
                return;
            }
        }
    }

    public GalleryActionListener(androidx.activity.ComponentActivity target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    
    }
}
