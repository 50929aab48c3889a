package app.preview.task;

import strings.Strings;

/** Shows the action buttons once the image is ready and wires their click handlers. */
public final class GalleryLoadCoroutine extends cb.h_2 implements hb.e_2 {
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;
    public final com.app.wall.center.live.WallpaperAsset asset;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GalleryLoadCoroutine coroutine = (GalleryLoadCoroutine) create((qb.v_2) scope, (ab.d_2) continuation);
        wa.k_2 unit = wa.k_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y2.y1_2.V(result);
        String TAG = com.app.wall.center.ui.preview.GalleryImageActivity.TAG;
        com.app.wall.center.ui.preview.GalleryImageActivity it = this.activity;
        com.app.wall.center.live.WallpaperAsset asset = this.asset;
        String sizeText = b3.b_2.L(asset.fileSize);
        Strings.decode("", "");
        app.binding.GalleryImageBinding binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        String msg = it.getString(com.wallpaper.hd4k.center.live.R.string.qnqb, sizeText);
        binding.downloadButton.setText(msg);
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        binding.loadingView.setVisibility(android.view.View.GONE);
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        binding.downloadButton.setVisibility(android.view.View.VISIBLE);
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        binding.downloadButton.setAlpha(0.0F);
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        binding.favoriteButton.setVisibility(android.view.View.VISIBLE);
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        binding.favoriteButton.setAlpha(0.0F);
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        binding.actionButton.setVisibility(android.view.View.VISIBLE);
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        binding.actionButton.setAlpha(0.0F);
        android.view.View[] views = new android.view.View[3];
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        String downloadMsg = Strings.decode("", "");
        androidx.appcompat.widget.AppCompatTextView downloadButton = binding.downloadButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadButton, downloadMsg);
        views[0] = downloadButton;
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        String favoriteMsg = Strings.decode("", "");
        android.widget.ImageView favoriteButton = binding.favoriteButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(favoriteButton, favoriteMsg);
        views[1] = favoriteButton;
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        String actionMsg = Strings.decode("", "");
        android.widget.ImageView actionButton = binding.actionButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionButton, actionMsg);
        views[2] = actionButton;
        // fade the three buttons in
        for (int i = 0; i < 3; i++) {
            y2.i1_2 animator = y2.x0_2.a(views[i]);
            animator.c(300L);
            animator.a(1.0F);
            animator.e();
        }
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        GalleryApplyListener downloadListener = new GalleryApplyListener(it, sizeText, asset, 0);
        binding.downloadButton.setOnClickListener(downloadListener);
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        GalleryApplyListener actionListener = new GalleryApplyListener(it, sizeText, asset, 1);
        binding.actionButton.setOnClickListener(actionListener);
        binding = it.binding;
        if (binding == null) {
            b3.b_2.i0(Strings.decodeName("", ""));
            throw null;
        }
        GalleryApplyListener wallpaperListener = new GalleryApplyListener(it, sizeText, asset, 2);
        binding.wallpaperButton.setOnClickListener(wallpaperListener);
        return wa.k_2.a;
    }

    public GalleryLoadCoroutine(com.app.wall.center.ui.preview.GalleryImageActivity activity, com.app.wall.center.live.WallpaperAsset asset, ab.d_2 completion)
    {
        super(2, completion);
        this.activity = activity;
        this.asset = asset;
        return;
    }

    @Override
    public final ab.d_2 create(Object value, ab.d_2 completion)
    {
        GalleryLoadCoroutine coroutine = new GalleryLoadCoroutine(this.activity, this.asset, completion);
        return coroutine;
    }
}
