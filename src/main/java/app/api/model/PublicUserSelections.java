package app.api.model;

/**
 * Common marker that the marker interfaces of this package extend; it declares no members.
 */
public interface PublicUserSelections {
}
