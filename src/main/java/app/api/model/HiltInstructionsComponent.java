/*
 * Marker interface adding no members to PublicUserSelections, which declares none.
 */
package app.api.model;

public interface HiltInstructionsComponent extends PublicUserSelections {
}
