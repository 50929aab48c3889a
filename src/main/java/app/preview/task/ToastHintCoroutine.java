package app.preview.task;

public final class ToastHintCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ToastHintCoroutine coroutine = (ToastHintCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        android.widget.Toast.makeText(((android.content.Context) this.activity), com.wallpaper.hd4k.center.live.R.string.hoivn, 0).show();
        return kotlin.Unit.INSTANCE;
    }

    public ToastHintCoroutine(com.app.wall.center.ui.preview.GalleryImageActivity activity, kotlin.coroutines.Continuation completion) 
    {
        super(2, completion);
        this.activity = activity;
        return;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
    {
        ToastHintCoroutine coroutine = new ToastHintCoroutine(this.activity, completion);
        return coroutine;
    }
}
