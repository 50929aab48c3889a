/*
 * Loads a native library at most once per loader instance. It tries the system search path first
 * and, failing that, a copy extracted into a private app directory. load checks arguments and runs
 * doLoad either on the calling thread or on a new thread that reports to a callback. The extracted
 * file is named by the mapped library name, optionally followed by a separator and the version. A
 * version's first extraction deletes the other files the filter matches for that name.
 */
package ms.bd.o.device;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class NativeLibraryLoader {

    /**
     * Although typed as interfaces, the mapper and extractor are cast to DefaultLibraryNameMapper
     * and LibraryExtractor when used, so other implementations fail with ClassCastException.
     */
    protected final LibraryLoader.LibraryNameMapper nameMapper;
    protected final LibraryLoader.Extractor extractor;
    /**
     * Holds the unmapped names passed in, without versions, so a later call for the same name with
     * another version returns without loading. Access is guarded by doLoad's synchronization.
     */
    protected final Set<String> loadedLibraries = new HashSet<>();

    public File getLibDir(Context context) {
        return context.getDir(ResourceStrings.Strings.value("", ""), Context.MODE_PRIVATE);
    }

    /**
     * An empty version yields just the mapped name inside the library directory; otherwise the
     * separator constant and the version are appended to it.
     */
    public File getLibFile(Context context, String libraryName, String version) {
        final String mappedLibraryName = ((DefaultLibraryNameMapper) this.nameMapper).mapLibraryName(libraryName);
        if (LibraryLoader.isEmpty(version)) {
            return new File(this.getLibDir(context), mappedLibraryName);
        } else {
            return new File(this.getLibDir(context), Text.builder(mappedLibraryName).append(ResourceStrings.Strings.value("", "")).append(version).toString());
        }
    }


    public NativeLibraryLoader(LibraryLoader.LibraryNameMapper nameMapper, LibraryLoader.Extractor extractor) {
        this.nameMapper = nameMapper;
        this.extractor = extractor;
    }

    private synchronized void doLoad(Context context, String libraryName, String version) {
        // Returns early for a name this instance has already loaded.
        if (loadedLibraries.contains(libraryName)) {
            String.format(Locale.US, ResourceStrings.Strings.text("", ""), libraryName);
            return;
        }
        try {
            // just try to load first.
            System.loadLibrary(libraryName);
            // Recorded only after a successful load, so a failure here leaves the name unrecorded
            // and falls through to the extracted copy.
            loadedLibraries.add(libraryName);
            String.format(Locale.US, ResourceStrings.Strings.text("", ""), libraryName, version);
            return;
        } catch (UnsatisfiedLinkError err) {
            String.format(Locale.US, ResourceStrings.Strings.text("", ""), Log.getStackTraceString(err));
        }
        String.format(Locale.US, ResourceStrings.Strings.text("", ""), libraryName, version);

        // find if extracted already?
        final File target = this.getLibFile(context, libraryName, version);
        // getLibFile includes the version, so a file already extracted for this version is loaded
        // as is without extraction.
        if (!target.exists()) {
            // 清理该库的其他版本文件,只保留当前版本
            final File dir = this.getLibDir(context);
            final File curFile = this.getLibFile(context, libraryName, version);
            final String libname = ((DefaultLibraryNameMapper) this.nameMapper).mapLibraryName(libraryName);
            // Deletes every other file the filter accepts for this mapped name, keeping only the
            // current version's path. A null listing, such as when the directory cannot be read,
            // skips cleanup.
            final File[] files = dir.listFiles(new LibraryFileFilter(this, libname));
            if (files != null) {
                for (final File file : files) {
                    if (!file.getAbsolutePath().equals(curFile.getAbsolutePath())) {
                        file.delete();
                    }
                }
            }
            // SUPPORTED_ABIS is preferred; only if it is empty are the older CPU_ABI fields used,
            // with CPU_ABI2 added when set.
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis.length <= 0) {
                // fall back to the legacy ABI fields
                if (!LibraryLoader.isEmpty(Build.CPU_ABI2)) {
                    abis = new String[]{
                            Build.CPU_ABI,
                            Build.CPU_ABI2
                    };
                } else {
                    abis = new String[]{
                            Build.CPU_ABI
                    };
                }
            }
            // The extractor gets the ABI list in preference order, the mapped file name and the
            // target path. System.load below throws UnsatisfiedLinkError if no loadable file ends
            // up at target.
            final String name = ((DefaultLibraryNameMapper) this.nameMapper).mapLibraryName(libraryName);
            ((LibraryExtractor) this.extractor).extract(context, abis, name, target, this);
        }
        // load it.
        System.load(target.getAbsolutePath());
        loadedLibraries.add(libraryName);
        String.format(Locale.US, ResourceStrings.Strings.text("", ""), libraryName, version);
    }

    public static void loadWith(
            final NativeLibraryLoader loader,
            final Context context,
            final String libraryName,
            final String version) {
        loader.doLoad(context, libraryName, version);
    }

    /**
     * A null context or an empty name throws IllegalArgumentException at once. Without a callback,
     * loading runs on the caller's thread and errors propagate. With a callback, a new thread
     * reports success, or an UnsatisfiedLinkError or LibLoadException, through the callback; other
     * throwables end that thread unreported.
     */
    public void load(
            final Context context,
            final String libraryName,
            final String version,
            final LibraryLoader.LoadCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException(ResourceStrings.Strings.text("", ""));
        }
        if (LibraryLoader.isEmpty(libraryName)) {
            throw new IllegalArgumentException(ResourceStrings.Strings.text("", ""));
        }
        String.format(Locale.US, ResourceStrings.Strings.text("", ""), libraryName);
        if (callback == null) {
            doLoad(context, libraryName, version);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        loadWith(NativeLibraryLoader.this, context, libraryName, version);
                        callback.onSuccess();
                    } catch (UnsatisfiedLinkError | LibLoadException err) {
                        callback.onFailure(err);
                    }
                }
            }).start();
        }
    }

}
