package app.preview.task;

public final class ProgressUpdateCoroutine extends cb.h_2 implements hb.e_2 {
    public final app.progress.ProgressViewHolder holder;
    public final int progress;
    public final String current;
    public final String total;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProgressUpdateCoroutine coroutine = (ProgressUpdateCoroutine) create((qb.v_2) scope, (ab.d_2) continuation);
        wa.k_2 unit = wa.k_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        y2.y1_2.V(result);
        ((android.widget.ProgressBar) this.holder.progressBar).setProgress(this.progress);
        ((androidx.appcompat.widget.AppCompatTextView) this.holder.progressText).setText(new StringBuilder().append(this.current).append("/").append(this.total).toString());
        return wa.k_2.a;
    }

    public ProgressUpdateCoroutine(app.progress.ProgressViewHolder holder, int progress, String current, String total, ab.d_2 completion) 
    {
        super(2, completion);
        this.holder = holder;
        this.progress = progress;
        this.current = current;
        this.total = total;
        return;
    }

    @Override
    public final ab.d_2 create(Object value, ab.d_2 completion)
    {
        ProgressUpdateCoroutine coroutine = new ProgressUpdateCoroutine(this.holder, this.progress, this.current, this.total, completion);
        return coroutine;
    }
}
