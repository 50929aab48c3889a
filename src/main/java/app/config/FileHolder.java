/*
 * Immutable holder passing the download target file to the download runnable.
 */
package app.config;

import java.io.File;

public final class FileHolder {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }
}
