/*
 * Returns the absolute path of a subdirectory of the app's internal files directory, named by a
 * Decoder string, creating it and any parents first if absent.
 */
package ms.bd.o.device;

import android.content.Context;

import text.Strings;

final class FilesDirPlugin extends PluginRegistry.Plugin {
    public FilesDirPlugin() {}

    @Override
    public Object invoke(int type, long arg1, String key, Object value) throws Throwable {

        Context c = AppEnvironment.getInstance().getContext();

        String str = (String) Decoder.decode(16777217,
                0, 0L, Strings.get("", ""), new byte[]{});
        java.io.File dir = new java.io.File(c.getFilesDir(), str);

        if (!dir.exists()) {
            // The result of mkdirs is not checked; the path is returned either way.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
