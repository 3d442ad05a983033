/*
 * Wraps a map of records; the shared EMPTY instance wraps an immutable empty map so callers can
 * reuse it.
 */
package apollo.cache;

import java.util.Map;

public final class EmptyRecordSet {
    public static final EmptyRecordSet EMPTY = new EmptyRecordSet(java.util.Collections.emptyMap());

    public final Object records;

    public EmptyRecordSet(Map records) {
        this.records = records;
    }
}
