/*
 * Prepares the image preview's controls once an asset is ready. It writes the asset's formatted
 * size into the download button's text, hides the loading view, and fades in the download,
 * favorite and action buttons. It then attaches a GalleryApplyListener to each of the three apply
 * buttons. The body has no suspension point, so invokeSuspend runs to completion in one call.
 * Every use of the activity's binding rereads the field and throws if it is still unset, so it
 * must be assigned before this coroutine runs.
 */
package app.preview.task;

import strings.Strings;

/** Shows the action buttons once the image is ready and wires their click handlers. */
public final class GalleryLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;
    /**
     * formatFileSize reads its size field as a byte count. The asset itself is also handed to each
     * listener.
     */
    public final com.app.wall.center.live.WallpaperAsset asset;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GalleryLoadCoroutine coroutine = (GalleryLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned. This matches the body, which
        // never suspends and always ends by returning Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
        com.app.wall.center.live.WallpaperAsset asset = this.asset;
        // formatFileSize turns the byte count into a short string with a unit, shaped by the
        // device locale. That string becomes both the argument of the qnqb text and the label
        // given to all three listeners.
        String sizeText = android.text.format.Formatter.formatFileSize(it, asset.size);
        Strings.decode("", "");
        app.binding.GalleryImageBinding binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        String msg = it.getString(com.wallpaper.hd4k.center.live.R.string.qnqb, sizeText);
        binding.downloadButton.setText(msg);
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        // GONE takes the loading view out of layout, not only out of sight.
        binding.loadingView.setVisibility(android.view.View.GONE);
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        binding.downloadButton.setVisibility(android.view.View.VISIBLE);
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        // Alpha drops to 0 right after each button becomes visible, so the buttons hold their
        // place but show nothing until the fade below raises them.
        binding.downloadButton.setAlpha(0.0F);
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        binding.favoriteButton.setVisibility(android.view.View.VISIBLE);
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        binding.favoriteButton.setAlpha(0.0F);
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        binding.actionButton.setVisibility(android.view.View.VISIBLE);
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        binding.actionButton.setAlpha(0.0F);
        // Sized for exactly three views to match the loop bound below. Adding a button means
        // growing both.
        android.view.View[] views = new android.view.View[3];
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        String downloadMsg = Strings.decode("", "");
        androidx.appcompat.widget.AppCompatTextView downloadButton = binding.downloadButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadButton, downloadMsg);
        views[0] = downloadButton;
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        String favoriteMsg = Strings.decode("", "");
        android.widget.ImageView favoriteButton = binding.favoriteButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(favoriteButton, favoriteMsg);
        views[1] = favoriteButton;
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        String actionMsg = Strings.decode("", "");
        android.widget.ImageView actionButton = binding.actionButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionButton, actionMsg);
        views[2] = actionButton;
        // fade the three buttons in
        for (int i = 0; i < 3; i++) {
            androidx.core.view.ViewPropertyAnimatorCompat animator = androidx.core.view.ViewCompat.animate(views[i]);
            // Each button goes from the alpha 0 set above to fully opaque over 300 ms. The three
            // animations start one after another and run together.
            animator.setDuration(300L);
            animator.alpha(1.0F);
            animator.start();
        }
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        // All three listeners get the same sizeText and asset. Only kind differs, and it selects
        // the branch in GalleryApplyListener.onClick.
        GalleryApplyListener downloadListener = new GalleryApplyListener(it, sizeText, asset, 0);
        binding.downloadButton.setOnClickListener(downloadListener);
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        GalleryApplyListener actionListener = new GalleryApplyListener(it, sizeText, asset, 1);
        binding.actionButton.setOnClickListener(actionListener);
        binding = it.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
            throw null;
        }
        GalleryApplyListener wallpaperListener = new GalleryApplyListener(it, sizeText, asset, 2);
        // wallpaperButton gets a listener here, but unlike the other buttons its visibility and
        // alpha are not changed by this coroutine.
        binding.wallpaperButton.setOnClickListener(wallpaperListener);
        return kotlin.Unit.INSTANCE;
    }

    public GalleryLoadCoroutine(com.app.wall.center.ui.preview.GalleryImageActivity activity, com.app.wall.center.live.WallpaperAsset asset, kotlin.coroutines.Continuation completion)
    {
        super(2, completion);
        this.activity = activity;
        this.asset = asset;
        return;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
    {
        // Copies the captured activity and asset into a new instance, so each launch starts a
        // fresh body with its own completion.
        GalleryLoadCoroutine coroutine = new GalleryLoadCoroutine(this.activity, this.asset, completion);
        return coroutine;
    }
}
