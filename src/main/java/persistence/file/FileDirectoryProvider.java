/*
 * Interface with two File-returning methods: resolveFile, which takes a boolean inTempDir, and
 * getRootDir, which takes none.
 */
package persistence.file;

import java.io.File;

public interface FileDirectoryProvider {
    File resolveFile(boolean inTempDir);

    File getRootDir();
}
