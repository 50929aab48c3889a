/*
 * Builds a string from a JSON config held among the installed APK's signing entries. It finds the
 * APK path, reads the entry stored under a fixed id and parses it as JSON. It then joins two
 * string fields of that JSON with a separator taken from Decoder. When no entry is found, a
 * fallback string from Decoder is returned instead.
 */
package ms.bd.o.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import text.Strings;
import util.StringBuilders;

final class ApkConfigPlugin extends PluginRegistry.Plugin {
    public ApkConfigPlugin() {}

    @Override
    public Object invoke(int type, long arg1, String key, Object value) throws Throwable {

        Context c = AppEnvironment.getInstance().getContext();

        ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), 0);

        // sourceDir is preferred; publicSourceDir is used only when sourceDir is null.
        String sourceDir = info.sourceDir;
        if (sourceDir == null) {
            sourceDir = info.publicSourceDir;
        }
        Map<Integer, String> signings = ApkSignatureReader.readSigningEntries(sourceDir);
        String result = "";
        String apiInfos = "";

        // The map may be null or may lack the id; apiInfos then stays empty and all JSON work is
        // skipped.
        if (signings != null && signings.containsKey(1903654775)) {

            apiInfos = signings.get(1903654775);
        }

        if (apiInfos != null && apiInfos.length() > 0) {

            // Malformed JSON throws JSONException out of invoke; only the two missing-field
            // lookups below are caught.
            JSONObject json = new JSONObject(apiInfos);

            String key1 = (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{});
            String host = "";
            try {
                host = json.getString(key1);
            } catch (JSONException ignored) {
            }

            // A missing first field leaves host empty, so the builder starts with just the
            // separator.
            StringBuilder sb = StringBuilders.newBuilder(host);
            byte[] v = new byte[]{(byte) 123};
            sb.append((String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), v));

            String key2 = (String) Decoder.decode(16777217,
                    0, 0L, Strings.get("", ""), new byte[]{});
            try {
                result = json.getString(key2);
            } catch (JSONException ignored) {
            }

            sb.append(result);
            result = sb.toString();
        }

        // result is still empty here when there was no usable entry, or when the separator and
        // both fields were all empty.
        if (result.length() == 0) {
            return (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{});
        }
        return result;
    }
}
