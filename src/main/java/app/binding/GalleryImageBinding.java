/*
 * Finds the image preview's views once in the inflated root and keeps them as fields, so the
 * screen code needs no further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.wallpaper.hd4k.center.live.R;

/** The views of the image preview screen (R.layout.gallery_image). */
public final class GalleryImageBinding {
    public final ImageView previewImage;
    public final View loadingView;
    public final View overlayTop;
    public final View overlayBottom;
    public final ImageView overlayToggleButton;
    public final View closeButton;
    public final ImageView favoriteButton;
    public final AppCompatTextView downloadButton;
    public final ImageView actionButton;
    public final View wallpaperButton;

    /**
     * Each findViewById result is used as is. An id missing from the layout gives null, and a view
     * of another type throws ClassCastException at its assignment. Lookups search the root's
     * subtree, so the root must be the inflated gallery_image layout.
     */
    public GalleryImageBinding(View root) {
        previewImage = root.findViewById(R.id.preview_image);
        loadingView = root.findViewById(R.id.loading_view);
        overlayTop = root.findViewById(R.id.overlay_top);
        overlayBottom = root.findViewById(R.id.overlay_bottom);
        overlayToggleButton = root.findViewById(R.id.overlay_toggle_button);
        closeButton = root.findViewById(R.id.close_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        downloadButton = root.findViewById(R.id.download_button);
        actionButton = root.findViewById(R.id.action_button);
        wallpaperButton = root.findViewById(R.id.wallpaper_button);
    }
}
