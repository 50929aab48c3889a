/*
 * Copies an asset file or directory named by key to the path given in value, through
 * PluginBootstrap.copyAssets. It returns a Decoder string on success and null on any failure.
 */
package ms.bd.o.device;

import android.content.Context;

import text.Strings;

final class AssetCopyPlugin extends PluginRegistry.Plugin {
    public AssetCopyPlugin() {}

    @Override
    public Object invoke(int type, long arg1, String key, Object value) throws Throwable {

        boolean ok = false;
        try {
            Context c = AppEnvironment.getInstance().getContext();
            // A null value throws here; the catch treats that like any copy failure and returns
            // null.
            ok = PluginBootstrap.copyAssets(c, key, value.toString());
        } catch (Throwable ignored) {
            Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{});
            ok = false;
        }

        if (!ok) {
            return null;
        }

        return (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{});
    }
}
