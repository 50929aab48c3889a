/*
 * Extracts each top-level asset whose name ends with the given key into its own new temp file, and
 * returns the paths of the non-empty copies as a String array. Unless the key already starts with
 * a Decoder string, another Decoder string is first added to it through androidx.activity.f_2.l.
 * Assets that fail to open or copy nothing are left out of the result.
 */
package ms.bd.o.device;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.FileOutputStream;
import java.io.IOException;

import text.Strings;

final class AssetTempFilePlugin extends PluginRegistry.Plugin {
    public AssetTempFilePlugin() {}

    @Override
    public Object invoke(int type, long arg1, String key, Object value) throws Throwable {

        Context c = AppEnvironment.getInstance().getContext();
        AssetManager am = c.getAssets();

        byte[] b = new byte[]{(byte) 59};
        if (!key.startsWith((String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), b))) {
            StringBuilder sb = new StringBuilder();
            byte[] v = new byte[]{(byte) 105};
            key = androidx.activity.f_2.l(sb,
                    (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), v), key);
        }
        // Only the asset root is listed, so names inside asset subdirectories are never matched.
        String[] assets = am.list("");

        java.util.ArrayList<String> paths = new java.util.ArrayList<>();

        int i = 0;

        String source;
        String target;

        while (i < assets.length) {

            if (assets[i].endsWith(key)) {

                source = assets[i];

                // The temp file is created before copying and outside the try, so an IOException
                // here propagates out of invoke; a file whose copy fails is left on disk but not
                // returned.
                java.io.File f = java.io.File.createTempFile((String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{}), "");
                target = f.getAbsolutePath();

                java.io.InputStream in = null;
                java.io.OutputStream out = null;

                try {

                    in = am.open(source);

                    out = new FileOutputStream(target);

                    // Only copies of more than zero bytes count; for example, three matches where
                    // one asset is empty give an array of two paths.
                    if (NativeUtils.copy(in, out) > 0L) {
                        paths.add(target);
                    }
                } catch (IOException e) {

                    // An IOException for one asset is printed and the loop moves on to the next
                    // match.
                    e.printStackTrace();
                } finally {

                    NativeUtils.closeQuietly(in);
                    NativeUtils.closeQuietly(out);
                }

            }

            i++;
        }

        return paths.toArray(new String[]{});
    }
}
