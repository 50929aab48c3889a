/*
 * Runs as a one-shot coroutine. While the progress dialog is still showing, it puts the activity's
 * bitmap into the preview image, waits 500 ms, then dismisses the dialog and invokes onDone. It is
 * a suspend state machine: invoke builds a fresh instance through create and starts invokeSuspend.
 * The step field records whether execution has passed the delay. If the dialog is already gone
 * when it starts, nothing is shown, dismissed or called back.
 */
package app.preview.task;

import strings.Strings;

/** Shows the bitmap, waits briefly, then dismisses the dialog and runs the callback. */
public final class BitmapDelayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay and 1 after it. Any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int step;
    public final app.dialog.ProgressDialog dialog;
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;
    public final kotlin.jvm.functions.Function0 onDone;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapDelayCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.step) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                if (!this.dialog.isShowing()) {
                } else {
                    app.binding.GalleryImageBinding binding = this.activity.binding;
                    if (binding != null) {
                        binding.previewImage.setImageBitmap(this.activity.bitmap);
                        // Set before the delay so that, if delay suspends, the later resume with
                        // this object as continuation lands in case 1 instead of repeating the
                        // image update.
                        this.step = 1;
                        // If delay returns without the suspended marker, the delay has already
                        // finished and the dismiss and callback run here. Otherwise the marker is
                        // returned, and case 1 does them on resume.
                        if (kotlinx.coroutines.DelayKt.delay(500L, this) != suspended) {
                            this.dialog.dismiss();
                            this.onDone.invoke();
                        } else {
                            return suspended;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Strings.decodeName("", ""));
                        throw null;
                    }
                }
                break;
            case 1:
                // Rethrows a failure delivered on resume, such as cancellation during the delay.
                // In that case the dialog is not dismissed and onDone is not run.
                kotlin.ResultKt.throwOnFailure(result);
                this.dialog.dismiss();
                this.onDone.invoke();
                break;
            default:
                throw new IllegalStateException(Strings.decode("", ""));
        }
        return kotlin.Unit.INSTANCE;
    }

    public BitmapDelayCoroutine(app.dialog.ProgressDialog dialog, com.app.wall.center.ui.preview.GalleryImageActivity activity, kotlin.jvm.functions.Function0 onDone, kotlin.coroutines.Continuation completion)
    {
        super(2, completion);
        this.dialog = dialog;
        this.activity = activity;
        this.onDone = onDone;
        return;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
    {
        BitmapDelayCoroutine coroutine = new BitmapDelayCoroutine(this.dialog, this.activity, this.onDone, completion);
        return coroutine;
    }
}
