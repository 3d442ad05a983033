/*
 * Sorts InvalidInputArguments and WorkStatus2 through WorkStatus7 under PublicUserSelections,
 * declaring nothing itself.
 */
package app.api.model;

public interface AccountSelections extends PublicUserSelections {
}
