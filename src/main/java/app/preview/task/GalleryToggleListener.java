/*
 * Click listener for the image preview with two actions chosen by kind. Kind 0 flips the overlay
 * between shown and hidden, keeping the two overlay views, the toggle button icon and the
 * activity's overlayVisible flag in step. Any other kind closes the activity. The flag is read on
 * each click to pick the branch, so it must match what is on screen when the listener is first
 * used.
 */
package app.preview.task;

import strings.Strings;

public final class GalleryToggleListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        // Any kind other than 0, not only 1, reaches the finish branch.
        switch (kind) {
            case 0: {
                com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                // shows or hides the overlay views and swaps the toggle icon
                if (!it.overlayVisible) {
                    app.binding.GalleryImageBinding binding = it.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
                        throw null;
                    }
                    // VISIBLE and INVISIBLE are used rather than GONE, so the overlays keep their
                    // layout space in both states.
                    binding.overlayTop.setVisibility(android.view.View.VISIBLE);
                    binding = it.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
                        throw null;
                    }
                    binding.overlayBottom.setVisibility(android.view.View.VISIBLE);
                    binding = it.binding;
                    if (!(binding == null))
                        binding.overlayToggleButton.setImageResource(com.wallpaper.hd4k.center.live.R.drawable.wbshxdk);
                    else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
                        throw null;
                    }
                    // Set only after all three view updates. A missing binding throws earlier and
                    // leaves the flag unchanged, so the next click retries the same branch.
                    it.overlayVisible = true;
                } else {
                    app.binding.GalleryImageBinding binding = it.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
                        throw null;
                    }
                    binding.overlayTop.setVisibility(android.view.View.INVISIBLE);
                    binding = it.binding;
                    if (!(binding == null))
                        binding.overlayBottom.setVisibility(android.view.View.INVISIBLE);
                    else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
                        throw null;
                    }
                    binding = it.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
                        throw null;
                    }
                    // Each branch sets its own icon, so the icon changes together with the flag.
                    binding.overlayToggleButton.setImageResource(com.wallpaper.hd4k.center.live.R.drawable.dbblpzl);
                    it.overlayVisible = false;
                }
                return;
            }
            default: {
                com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, Strings.decodeName("", ""));
                // The listener does nothing else before or after finishing the activity.
                it.finish();
                return;
            }
        }
    }

    public GalleryToggleListener(com.app.wall.center.ui.preview.GalleryImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
