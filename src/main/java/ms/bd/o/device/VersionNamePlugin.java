/*
 * Returns the app's own versionName from PackageManager, or an empty string if the lookup throws;
 * a null versionName is returned unchanged.
 */
package ms.bd.o.device;

import android.content.Context;

import text.Strings;

final class VersionNamePlugin extends PluginRegistry.Plugin {
    public VersionNamePlugin() {}

    @Override
    public Object invoke(int type, long arg1, String key, Object value) throws Throwable {
        try {
            Context c = AppEnvironment.getInstance().getContext();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (Throwable ignored) {
            Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{});
        }
        return "";
    }
}
