/*
 * Marker under PublicUserSelections, implemented here by SelfObjectHolder, that declares nothing
 * itself.
 */
package app.api.model;

public interface ProfileMarker extends PublicUserSelections {
}
