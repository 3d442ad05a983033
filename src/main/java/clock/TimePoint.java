/*
 * Pairs a wall-clock millisecond timestamp with a System.nanoTime reading as an immutable value
 * with field-wise equality.
 */
package clock;

import android.support.v4.media.session.d_2;

public final class TimePoint {
    public final long timestamp;
    public final long nanoTime;

    public TimePoint(long timestamp, long nanoTime) {
        super();
        this.timestamp = timestamp;
        this.nanoTime = nanoTime;
    }

    public TimePoint() {
        // Both clocks are read back to back, so the pair marks nearly one instant; nanoTime is
        // only meaningful as a difference between readings in the same JVM.
        this(System.currentTimeMillis(), System.nanoTime());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePoint)) {
            return false;
        }
        TimePoint other = (TimePoint) obj;
        if (this.timestamp != other.timestamp) {
            return false;
        }
        return this.nanoTime == other.nanoTime;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual multiplier of 31, and both fields take part, so it stays consistent with
        // equals.
        int i1 = Long.hashCode(this.timestamp) * 31;
        return Long.hashCode(this.nanoTime) + i1;
    }

    @Override // java.lang.Object
    public final String toString() {
        return d_2.t(new StringBuilder("Time(timestamp=").append(this.timestamp).append(", nanoTime="), this.nanoTime, ")");
    }
}
