/*
 * An empty marker interface layered on PublicUserSelections that declares no members.
 */
package app.api.model;

public interface AddressBaseSelections extends PublicUserSelections {
}
