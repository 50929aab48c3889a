/*
 * Looks up every view of the preview layout once, in the constructor, so callers hold direct
 * references instead of searching the view tree again.
 */
package preview;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.wallpaper.hd4k.center.live.R;

/** The views of the live wallpaper preview screen (R.layout.gallery_live). */
public final class PreviewViewHolder {
    public final SurfaceView surfaceView;
    public final View loadingView;
    public final View controlsLayout;
    public final View closeButton;
    public final View clearButton;
    public final ImageView toggleButton;
    public final View actionsLayout;
    public final ImageView saveButton;
    public final View setButton;
    public final View downloadButton;
    public final View galleryButton;

    /**
     * root must contain the gallery_live ids. An id it lacks leaves that field null instead of
     * failing here.
     */
    public PreviewViewHolder(View root) {
        surfaceView = root.findViewById(R.id.surface_view);
        loadingView = root.findViewById(R.id.loading_view);
        controlsLayout = root.findViewById(R.id.controls_layout);
        closeButton = root.findViewById(R.id.close_button);
        clearButton = root.findViewById(R.id.clear_button);
        // toggleButton and saveButton are typed as ImageView, so a view of another class under
        // those ids throws ClassCastException while the holder is built.
        toggleButton = root.findViewById(R.id.toggle_button);
        actionsLayout = root.findViewById(R.id.actions_layout);
        saveButton = root.findViewById(R.id.save_button);
        setButton = root.findViewById(R.id.set_button);
        downloadButton = root.findViewById(R.id.download_button);
        galleryButton = root.findViewById(R.id.gallery_button);
    }
}
