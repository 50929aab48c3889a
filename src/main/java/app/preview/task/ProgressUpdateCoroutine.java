/*
 * Pushes one progress snapshot onto a ProgressViewHolder: the bar gets progress, and the text
 * shows current and total joined by a slash. It never suspends, so invoke finishes the update
 * before returning Unit. create copies the four captured values into a new instance for each
 * launch.
 */
package app.preview.task;

public final class ProgressUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.progress.ProgressViewHolder holder;
    public final int progress;
    public final String current;
    public final String total;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProgressUpdateCoroutine coroutine = (ProgressUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        kotlin.ResultKt.throwOnFailure(result);
        // The value is passed to setProgress as given; no range check happens here.
        this.holder.progressBar.setProgress(this.progress);
        // The strings are joined as given, with no number formatting. For example, current "3" and
        // total "10" give "3/10".
        this.holder.progressText.setText(new StringBuilder().append(this.current).append("/").append(this.total).toString());
        return kotlin.Unit.INSTANCE;
    }

    public ProgressUpdateCoroutine(app.progress.ProgressViewHolder holder, int progress, String current, String total, kotlin.coroutines.Continuation completion) 
    {
        super(2, completion);
        this.holder = holder;
        this.progress = progress;
        this.current = current;
        this.total = total;
        return;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
    {
        ProgressUpdateCoroutine coroutine = new ProgressUpdateCoroutine(this.holder, this.progress, this.current, this.total, completion);
        return coroutine;
    }
}
