/*
 * Exposes a start time and an end time as long values.
 */
package app.timing;

public interface TimeRange {
    long getStartTime();
    long getEndTime();
}
