package app.preview.task;

import strings.Strings;

/** Shows the bitmap, waits briefly, then dismisses the dialog and runs the callback. */
public final class BitmapDelayCoroutine extends cb.h_2 implements hb.e_2 {
    public int step;
    public final app.dialog.ProgressDialog dialog;
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;
    public final hb.a_2 onDone;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapDelayCoroutine) create((qb.v_2) scope, (ab.d_2) continuation)).invokeSuspend(wa.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        bb.a_2 suspended = bb.a_2.COROUTINE_SUSPENDED;
        switch (this.step) {
            case 0:
                y2.y1_2.V(result);
                if (!this.dialog.isShowing()) {
                } else {
                    app.binding.GalleryImageBinding binding = this.activity.binding;
                    if (binding != null) {
                        binding.previewImage.setImageBitmap(this.activity.bitmap);
                        this.step = 1;
                        if (com.bumptech.glide.f_2.P(500L, this) != suspended) {
                            this.dialog.dismiss();
                            this.onDone.invoke();
                        } else {
                            return suspended;
                        }
                    } else {
                        b3.b_2.i0(Strings.decodeName("", ""));
                        throw null;
                    }
                }
                break;
            case 1:
                y2.y1_2.V(result);
                this.dialog.dismiss();
                this.onDone.invoke();
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }
        return wa.k_2.a;
    }

    public BitmapDelayCoroutine(app.dialog.ProgressDialog dialog, com.app.wall.center.ui.preview.GalleryImageActivity activity, hb.a_2 onDone, ab.d_2 completion)
    {
        super(2, completion);
        this.dialog = dialog;
        this.activity = activity;
        this.onDone = onDone;
        return;
    }

    @Override
    public final ab.d_2 create(Object value, ab.d_2 completion)
    {
        BitmapDelayCoroutine coroutine = new BitmapDelayCoroutine(this.dialog, this.activity, this.onDone, completion);
        return coroutine;
    }
}
