/*
 * Registers a global network interceptor that watches response headers and forwards one header's
 * value to PluginRegistry, together with the delay given to addHook. The interceptor leaves every
 * response unchanged and is removed when this hook is finalized.
 */
package ms.bd.o.device;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

public class RetrofitHeaderHook extends Hook {
    private long delay;
    private Interceptor interceptor;

    @Override
    public Object addHook(long delay) {
        // Kept on the hook rather than captured, so the interceptor reads the delay when each
        // response arrives.
        this.delay = delay;
        interceptor = new Interceptor() {

            @Override
            public SsResponse intercept(Chain chain) throws Exception {
                SsResponse response = chain.proceed(chain.request());
                for (Header header : (List<Header>) response.headers()) {
                    // Only the first header whose name equals the decoded constant, compared
                    // case-sensitively, and whose value is non-null is forwarded; the loop then
                    // stops.
                    if (((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})).equals(header.getName()) && null != header.getValue()) {
                        ArrayList<String> headerList = new ArrayList<>();
                        headerList.add(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
                        headerList.add(header.getValue());
                        // The call receives a two-element array: a decoded label followed by the
                        // header's value.
                        String[] headers = headerList.toArray(new String[0]);
                        PluginRegistry.call(0x7000001, 0, RetrofitHeaderHook.this.delay, ((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})), headers);
                        break;
                    }
                }
                return response;
            }
        };
        // addHook returns true once the interceptor is registered.
        RetrofitUtils.addInterceptor(interceptor);
        return true;
    }

    @Override
    public void finalize() throws Throwable {
        // Unregisters the interceptor instance stored by addHook before the usual finalization.
        RetrofitUtils.removeInterceptor(interceptor);
        super.finalize();
    }
}
