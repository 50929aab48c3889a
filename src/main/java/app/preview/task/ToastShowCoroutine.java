package app.preview.task;

public final class ToastShowCoroutine extends cb.h_2 implements hb.e_2 {
    public final com.app.wall.center.ui.preview.GalleryImageActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ToastShowCoroutine coroutine = (ToastShowCoroutine) create((qb.v_2) scope, (ab.d_2) continuation);
        wa.k_2 unit = wa.k_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y2.y1_2.V(result);
        android.widget.Toast.makeText(((android.content.Context) this.activity), com.wallpaper.hd4k.center.live.R.string.pqfek, 0).show();
        return wa.k_2.a;
    }

    public ToastShowCoroutine(com.app.wall.center.ui.preview.GalleryImageActivity activity, ab.d_2 completion) 
    {
        super(2, completion);
        this.activity = activity;
        return;
    }

    @Override
    public final ab.d_2 create(Object value, ab.d_2 completion)
    {
        ToastShowCoroutine coroutine = new ToastShowCoroutine(this.activity, completion);
        return coroutine;
    }
}
