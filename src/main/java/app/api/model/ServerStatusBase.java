/*
 * Marker for ServerStatus and ChatDtoMapper values that declares no members of its own.
 */
package app.api.model;

public interface ServerStatusBase extends PublicUserSelections {
}
