/*
 * Immutable value of four long timings: a device time, a server time, and a server offset in both
 * nanoseconds and milliseconds. equals compares all four fields, hashCode folds them through
 * HashCombiner, and toString lists them with labels.
 */
package app.metrics;

import android.support.v4.media.session.d_2;

import app.util.HashCombiner;

public final class TimeInfo {
  public final long deviceTimeNs;
  public final long serverTimeNs;
  public final long serverTimeOffsetNs;
  public final long serverTimeOffsetMs;

  /**
   * Each value is stored as given; neither offset is derived from the other, so keeping the
   * nanosecond and millisecond offsets consistent is the caller's job.
   */
  public TimeInfo(
    final long deviceTimeNs,
    final long serverTimeNs,
    final long serverTimeOffsetNs,
    final long serverTimeOffsetMs
  ) {
    this.deviceTimeNs = deviceTimeNs;
    this.serverTimeNs = serverTimeNs;
    this.serverTimeOffsetNs = serverTimeOffsetNs;
    this.serverTimeOffsetMs = serverTimeOffsetMs;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof TimeInfo)) return false;
    final TimeInfo that = (TimeInfo) other;
    if (deviceTimeNs != that.deviceTimeNs) return false;
    if (serverTimeNs != that.serverTimeNs) return false;
    if (serverTimeOffsetNs != that.serverTimeOffsetNs) return false;
    if (serverTimeOffsetMs != that.serverTimeOffsetMs) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Seeds with deviceTimeNs's hash times 31, then passes that with multiplier 31 and each next
    // field into HashCombiner.combine; serverTimeOffsetMs's hash is added last with no further
    // multiply.
    int result = HashCombiner.combine(HashCombiner.combine(Long.hashCode(deviceTimeNs) * 31, 31, serverTimeNs), 31, serverTimeOffsetNs);
    return Long.hashCode(serverTimeOffsetMs) + result;
  }

  @Override
  public final String toString() {
    return d_2.t(new StringBuilder("TimeInfo(deviceTimeNs=").append(deviceTimeNs)
        .append(", serverTimeNs=").append(serverTimeNs).append(", serverTimeOffsetNs=").append(serverTimeOffsetNs)
        .append(", serverTimeOffsetMs="), serverTimeOffsetMs, ")");
  }
}
