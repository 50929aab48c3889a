package service.lookup;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

/**
 * Calls b_2.a on the stored context and passes the result to callback.a; any Exception is printed
 * and swallowed, so the callback gets no call when the lookup fails.
 */
public final class ContextLookupTask implements Runnable {

    public final d_2 callback;

    public final Context context;

    public ContextLookupTask(Context context, d_2 callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            callback.a(b_2.a(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
