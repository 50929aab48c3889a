package app.ads;

import android.webkit.WebView;

import com.ironsource.sdk.a.d_2;
import com.ironsource.sdk.a.f_2;
import com.ironsource.sdk.c.c_2;

import org.json.JSONObject;

public final class DestroyAdViewTask
        implements Runnable {

    public final String adViewId;

    public final String failureCallback;

    public final c_2 adView;

    public DestroyAdViewTask(c_2 adView, String viewId, String failureCallback) {
        this.adView = adView;
        this.adViewId = viewId;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void run() {
        c_2 view = adView;
        try {
            WebView webView = view.t;
            if (webView != null) {
                webView.destroy();
            }

            JSONObject json = new JSONObject();
            json.put("adViewId", view.n);

            com.ironsource.sdk.b.b_2 onDestroyListener = view.u;
            if (onDestroyListener != null) {
                onDestroyListener.a(adViewId, json);
                view.u.a = null;
                view.u.b = null;
            }

            view.u = null;
            view.v = null;
        } catch (Exception e) {
            String adViewId = view.n;
            d_2.a(f_2.q,
                    new com.ironsource.sdk.a.a_2()
                            .a("callfailreason", e.getMessage())
                            .a);
            view.b(failureCallback, e.getMessage());
        }
    }
}
