package persistence.file;

import java.io.File;

/**
 * Single-method interface that answers, for one File together with an Object key and a boolean
 * corruption flag, whether it is accepted.
 */
public interface FileEntryFilter {

    boolean accept(File file, Object srcPathKey, boolean isCorrupted);
}
