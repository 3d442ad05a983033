/*
 * An empty marker interface extending PublicUserSelections, with no members of its own.
 */
package app.api.model;

public interface OrganizationMarker extends PublicUserSelections {
}
