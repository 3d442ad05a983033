/*
 * Marker shared by JoinErrorNone, UnauthorizedError and UnknownError; it adds no members to
 * PublicUserSelections.
 */
package app.api.model;

public interface OrganizationEntity2 extends PublicUserSelections {
}
