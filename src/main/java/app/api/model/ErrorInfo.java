/*
 * Marker grouping ChatDtoMapper, RoleHolder and other ErrorInfo values; adds no members.
 */
package app.api.model;

public interface ErrorInfo extends PublicUserSelections {
}
