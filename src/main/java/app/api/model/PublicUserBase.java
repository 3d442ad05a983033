/*
 * An empty interface on PublicUserSelections that adds no members at all.
 */
package app.api.model;

public interface PublicUserBase extends PublicUserSelections {
}
