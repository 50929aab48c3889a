/*
 * Fills the plugin table and copies asset trees. registerPlugins maps fixed ids to handlers: seven
 * app and device plugins under 0x0001xxxx, one network client shared by three 0x0003xxxx ids, and
 * one monitor shared by two 0x0002xxxx ids. The network and monitor implementations are chosen by
 * two ApkSignatureReader checks. The monitor is also published through MonitorBridge.setInstance.
 * copyAssetDir walks an asset path recursively and mirrors it under a destination path.
 */
package ms.bd.o.device;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import text.Strings;

public final class PluginBootstrap {

    /**
     * Must run only once per process: PluginRegistry.register throws on a repeated id, so a second
     * call fails at the first registration.
     */
    public static void registerPlugins() {

        PluginRegistry.register(0x00010001, new VersionNamePlugin());
        PluginRegistry.register(0x00010002, new DeviceIdPlugin());
        PluginRegistry.register(0x00010003, new FilesDirPlugin());
        PluginRegistry.register(0x00010004, new AssetCopyPlugin());
        PluginRegistry.register(0x00010005, new AssetTempFilePlugin());
        PluginRegistry.register(0x00010006, new ApkConfigPlugin());
        PluginRegistry.register(0x00010007, new ReflectionPlugin());

        // One instance serves all three network ids, so any state it holds is shared between them.
        NetworkClient network = ApkSignatureReader.isAvailable()
                ? new RetrofitClient()
                : new FallbackClient();

        PluginRegistry.register(0x00030001, network);
        PluginRegistry.register(0x00030002, network);
        PluginRegistry.register(0x00030003, network);

        MonitorBridge monitor = ApkSignatureReader.isSupported()
                ? new SdkMonitorBridge()
                : new FallbackMonitor();

        // The same monitor object is both the global MonitorBridge instance and the handler for
        // the two 0x0002xxxx ids.
        MonitorBridge.setInstance(monitor);

        PluginRegistry.register(0x00020001, monitor);

        PluginRegistry.register(0x00020002, monitor);
    }

    /**
     * Returns true once the top-level listing and copy finish, and false only if an exception
     * stops the top-level call.
     */
    public static boolean copyAssets(Context context, String assetPath, String destPath) {
        return copyAssetDir(context, assetPath, destPath);
    }

    private static boolean copyAssetDir(Context ctx, String srcDir, String destDir) {
        boolean ret = false;
        try {
            AssetManager am = ctx.getAssets();
            String[] entries = am.list(srcDir);

            // an empty listing is a file: its content is copied
            if (entries.length <= 0) {
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = am.open(srcDir);
                    // An exception while opening or copying goes to the outer catch, so this level
                    // returns false.
                    out = new FileOutputStream(destDir);
                    NativeUtils.copy(in, out);
                    return true;
                } finally {
                    NativeUtils.closeQuietly(in);
                    NativeUtils.closeQuietly(out);
                }
            }

            File f = new File(destDir);
            // The mkdirs result is ignored; a failure shows up later when the child copies cannot
            // open their outputs.
            f.mkdirs();

            for (String name : entries) {

                String src = srcDir
                        + (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{})
                        + name;

                String dest = destDir
                        + (String) Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{})
                        + name;

                // The child's return value is ignored. For a directory holding two files where one
                // fails to copy, the top call still returns true.
                copyAssetDir(ctx, src, dest);

            }

            return true;

        } catch (Exception ignored) {
            // Every exception is swallowed here and ret stays false.
            Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{});
        }

        return ret;
    }


}
