/*
 * Marker under PublicUserSelections for BaseBottomSheetFragment values that declares no members of
 * its own.
 */
package app.api.model;

public interface CalendarItemState extends PublicUserSelections {
}
