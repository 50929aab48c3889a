/*
 * A suspend lambda, written out by hand, that shows the hoivn string as a short toast over the
 * image activity. invoke creates a fresh instance bound to the given continuation and runs its
 * body once. The body never suspends, so that single call finishes the work.
 */
package app.preview.task;

public final class SaveFailedToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope value and copies only the activity, so each invoke runs a
        // separate instance.
        SaveFailedToastCoroutine coroutine = (SaveFailedToastCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, so no toast appears after an error.
        kotlin.ResultKt.throwOnFailure(result);
        // Toast needs a thread with a Looper, normally the main thread, so the caller has to
        // dispatch this coroutine there.
        android.widget.Toast.makeText(this.activity, com.wallpaper.hd4k.center.live.R.string.hoivn, android.widget.Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }

    public SaveFailedToastCoroutine(com.app.wall.center.ui.preview.GalleryImageActivity activity, kotlin.coroutines.Continuation completion) 
    {
        // Arity 2 matches the two invoke parameters, scope and continuation.
        super(2, completion);
        this.activity = activity;
        return;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
    {
        SaveFailedToastCoroutine coroutine = new SaveFailedToastCoroutine(this.activity, completion);
        return coroutine;
    }
}
