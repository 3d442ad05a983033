/*
 * An empty interface beneath PublicUserSelections that declares no members.
 */
package app.api.model;

public interface SiteError extends PublicUserSelections {
}
