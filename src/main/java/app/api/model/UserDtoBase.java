/*
 * Marker under PublicUserSelections, implemented here by UserDtoToUserMapper, that declares no
 * members.
 */
package app.api.model;

public interface UserDtoBase extends PublicUserSelections {
}
