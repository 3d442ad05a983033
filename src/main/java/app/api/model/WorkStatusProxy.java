/*
 * Marker for WorkStatusDefault and WorkStatusHolder that adds no members to PublicUserSelections.
 */
package app.api.model;

public interface WorkStatusProxy extends PublicUserSelections {
}
