/*
 * Immutable pair of long bounds; the three-argument constructor discards its int and stores the
 * same two fields.
 */
package app.range;

public final class LongRange {
    public final long end;
    public final long start;

    public LongRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public LongRange(long start, long end, int i) {
        this.start = start;
        this.end = end;
    }
}
