/*
 * Handles the preview screen's clicks by flipping boolean state stored on the activity and keeping
 * the views in step with it. The controlsVisible and saved fields record the current state, so
 * each click does the opposite of the last one. A saved change also adds the asset to AssetStore
 * or removes it. The fields binding, asset, controlsVisible and saved belong to the activity, and
 * any other listener that changes them shares this state.
 */
package app.preview.task;

import android.view.View;

import app.wallpaper2.AssetStore;
import kotlin.jvm.internal.Intrinsics;
import com.app.wall.center.live.WallpaperAsset;
import com.app.wall.center.ui.preview.GalleryLiveActivity;
import com.wallpaper.hd4k.center.live.R;
import preview.PreviewViewHolder;
import strings.Strings;

public final class PreviewToggleListener implements View.OnClickListener {

    public final int action;
    public final GalleryLiveActivity activity;

    public PreviewToggleListener(GalleryLiveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // action: 0 toggles the controls, 1 toggles the saved state, anything else closes the screen
        switch (this.action) {
            case 0:
                GalleryLiveActivity galleryLiveActivity = this.activity;
                Intrinsics.checkNotNullParameter(galleryLiveActivity, Strings.decrypt("", ""));
                // Both layouts are shown or hidden together and the toggle icon is swapped.
                // controlsVisible is written last, so the next click takes the other branch.
                if (!galleryLiveActivity.controlsVisible) {
                    PreviewViewHolder previewViewHolder = galleryLiveActivity.binding;
                    // binding is read again before each use. If it is still unset, the click
                    // throws UninitializedPropertyAccessException.
                    if (previewViewHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    previewViewHolder.controlsLayout.setVisibility(View.VISIBLE);
                    previewViewHolder = galleryLiveActivity.binding;
                    if (previewViewHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    previewViewHolder.actionsLayout.setVisibility(View.VISIBLE);
                    previewViewHolder = galleryLiveActivity.binding;
                    if (previewViewHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    previewViewHolder.toggleButton.setImageResource(R.drawable.wbshxdk);
                    galleryLiveActivity.controlsVisible = true;
                } else {
                    PreviewViewHolder previewViewHolder2 = galleryLiveActivity.binding;
                    if (previewViewHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    // INVISIBLE keeps the layouts' space reserved, so the screen does not reflow
                    // when the controls hide.
                    previewViewHolder2.controlsLayout.setVisibility(View.INVISIBLE);
                    previewViewHolder2 = galleryLiveActivity.binding;
                    if (previewViewHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    previewViewHolder2.actionsLayout.setVisibility(View.INVISIBLE);
                    previewViewHolder2 = galleryLiveActivity.binding;
                    if (previewViewHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    previewViewHolder2.toggleButton.setImageResource(R.drawable.dbblpzl);
                    galleryLiveActivity.controlsVisible = false;
                }
                return;

            case 1:
                GalleryLiveActivity galleryLiveActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(galleryLiveActivity2, Strings.decrypt("", ""));
                // z is the new saved state. For example, if saved was false, z is true, the asset
                // is added and saved becomes true.
                boolean z = !galleryLiveActivity2.saved;
                if (z) {
                    PreviewViewHolder previewViewHolder3 = galleryLiveActivity2.binding;
                    if (previewViewHolder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    // The icon changes before asset is read. An unset asset therefore throws after
                    // the icon has switched but before saved is updated.
                    previewViewHolder3.saveButton.setImageResource(R.drawable.nb);
                    AssetStore assetStore = AssetStore.INSTANCE;
                    WallpaperAsset wallpaperAsset = galleryLiveActivity2.asset;
                    if (wallpaperAsset == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    // The getClass() call only touches INSTANCE. add and remove are called
                    // statically.
                    assetStore.getClass();
                    AssetStore.add(wallpaperAsset);
                } else {
                    PreviewViewHolder previewViewHolder4 = galleryLiveActivity2.binding;
                    if (previewViewHolder4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    previewViewHolder4.saveButton.setImageResource(R.drawable.sxbsqws);
                    AssetStore assetStore2 = AssetStore.INSTANCE;
                    WallpaperAsset wallpaperAsset2 = galleryLiveActivity2.asset;
                    if (wallpaperAsset2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Strings.decrypt("", ""));
                        throw null;
                    }
                    assetStore2.getClass();
                    AssetStore.remove(wallpaperAsset2);
                }
                // saved is written only after the store changes, so the flag matches the store on
                // the next click.
                galleryLiveActivity2.saved = z;
                return;

            default:
                GalleryLiveActivity galleryLiveActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(galleryLiveActivity3, Strings.decrypt("", ""));
                // Any action value other than 0 and 1 closes the screen through the normal
                // finish() teardown.
                galleryLiveActivity3.finish();
                return;
        }
    }
}
