/*
 * Sends HTTP GET or POST requests through the retrofit2 Call API and reports each one to a
 * MonitorBridge.MonitorSession. fetchConfig and fetchSettings issue GETs, and encryptData sends a
 * POST with a byte body. All three go through execute, which builds a header list, runs the call,
 * and streams the response body to a file or a byte array. The result is a two-element array: the
 * status as a string, and the bytes, which are null when the body went to a file or the request
 * failed.
 */
package ms.bd.o.device;

import com.bytedance.frameworks.baselib.network.http.parser.StreamParser;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.List;

import text.Strings;

public final class RetrofitClient extends NetworkClient {

    /**
     * Case-insensitive search for a single response header whose name comes from Decoder; it skips
     * null entries and returns the first match's value. It returns null for a null list, an empty
     * list or no match.
     */
    private String findHeaderValue(List<Header> headers) {
        if (headers != null && headers.size() > 0) {
            for (Header h : headers) {
                if (h == null) continue;
                if (((String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}))
                        .equalsIgnoreCase(h.getName())) {
                    return h.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public Object[] fetchConfig(String anUrl, String arg1, String version) {
        return execute(anUrl,
                null,
                null,
                version,
                arg1,
                false);
    }

    @Override
    public Object[] encryptData(String anUrl, byte[] anData, String aParams, String arg3) {
        return execute(anUrl,
                anData,
                aParams,
                arg3,
                null,
                true);
    }

    private Object[] execute(String aUrl, byte[] body, String sdkInfo,
                             String version, String aFile, boolean aPost) {

        // Stays true until the whole transfer succeeded; failures are reported, and returned as status -1.
        boolean isSla = true;
        java.lang.Object obj = null;
        int resp_status = -1;
        java.io.OutputStream os = null;
        java.io.InputStream is = null;

        MonitorBridge.MonitorSession session = new MonitorBridge.MonitorSession();

        Call call = null;
        SsResponse ssResponse = null;

        try {

            java.util.ArrayList<Header> headers = new java.util.ArrayList<>();
            // A null sdkInfo is treated as empty, so the header still gets its fixed prefix.
            headers.add(new Header(
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}),
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}) + (sdkInfo != null ? sdkInfo : "")));

            headers.add(new Header(
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}),
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{})));

            headers.add(new Header(
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}),
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{})));

            headers.add(new Header(
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}),
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{})));

            // A null, empty or whitespace-only version adds no header.
            if (version != null && version.trim().length() > 0) {

                headers.add(new Header(
                        (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}),
                        version));
            }

            HttpApi svr = RetrofitUtils.getSsRetrofit(aUrl)
                    .create(HttpApi.class);

            if (aPost) {

                String mime = (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{});

                String[] v;
                v = new String[]{};

                TypedByteArray tb = new TypedByteArray(mime, body, v);

                call = svr.request(aUrl, headers, tb);
            } else {
                call = svr.request(aUrl, headers);
            }

            // Any failure before this point, such as while building the service, still reaches
            // finishApi in the finally block, with status -1 and no header.
            session.start(aUrl);

            ssResponse = call.execute();

            resp_status = ssResponse.code();

            String sla_str = findHeaderValue(ssResponse.headers());

            // Runs for every response that arrives, whatever its code; if reading the body fails
            // afterwards, finishApi is also called for the same request.
            session.finishSla(sla_str, resp_status);

            // With a file path the body goes to disk and obj stays null; otherwise it is buffered
            // in memory.
            if (aFile != null) {

                os = new java.io.FileOutputStream(aFile);

            } else {

                os = new java.io.ByteArrayOutputStream();
            }

            TypedInput body2 = (TypedInput) ssResponse.body();

            is = body2.in();

            final java.io.InputStream inS = is;

            final java.io.OutputStream out = os;

            byte[] buffer = new byte[1024];

            int size = -1;

            // Copies in blocks of 1024 bytes until read returns -1 at end of stream; a read of 0
            // also ends the loop.
            while ((size = inS.read(buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, size);
            }

            out.flush();

            if (os instanceof java.io.ByteArrayOutputStream) {
                obj = ((java.io.ByteArrayOutputStream) os).toByteArray();
            }

            // Reached only after the whole body is written, and then the HTTP code is returned
            // even when it is not 2xx; for example, a 404 with a body gives {"404", bytes}.
            isSla = false;

        } catch (Throwable ignored) {
            // reported through finishApi below
        } finally {

            try {
                // Passes the response's header value when a response arrived, or null otherwise,
                // together with the last status seen, which is -1 if no response arrived.
                if (isSla) {

                    Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{});

                    String sla_str = null;

                    if (ssResponse != null) {
                        sla_str = findHeaderValue(ssResponse.headers());
                    }

                    session.finishApi(sla_str, resp_status);
                }
            } finally {

                // Both streams are closed and the call is cancelled on every path, success
                // included.
                StreamParser.safeClose(is);
                StreamParser.safeClose(os);

                if (call != null) {

                    call.cancel();
                }
            }
        }

        // Any failure reports "-1" even when a code was read; for example, a 200 response followed
        // by a write error gives {"-1", null}.
        return new Object[]{String.valueOf(isSla ? -1 : resp_status), obj};
    }

    @Override
    public Object[] fetchSettings(String url,       String data,     String dtype) {
        // Sends a GET with data added to the first header and dtype as the optional extra header,
        // and returns the response in memory.
        return execute(url, null, data, dtype,       null, false);
    }
}
