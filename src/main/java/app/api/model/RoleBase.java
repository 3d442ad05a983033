/*
 * Marker under PublicUserSelections that RoleError implements alongside apierror.ChatError.
 */
package app.api.model;

public interface RoleBase extends PublicUserSelections {
}
