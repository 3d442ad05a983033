/*
 * Pairs a dropped-event count with its LogEventDropped.Reason; both final fields are set once by
 * the constructor.
 */
package app.transport.model;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEventCount {
  public final long eventCount;
  public final LogEventDropped.Reason reason;

  static {
    // The default reason is read but not kept.
    LogEventDropped.Reason defaultReason = LogEventDropped.Reason.REASON_UNKNOWN;
  }

  /**
   * Stores both values as given, with no check for a negative count or a null reason.
   */
  public DroppedEventCount(long eventCount, LogEventDropped.Reason reason) {
    this.eventCount = eventCount;
    this.reason = reason;
  }
}
