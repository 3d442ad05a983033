/*
 * Marker type under PublicUserSelections, implemented here by NoErrorState, that declares nothing
 * itself.
 */
package app.api.model;

public interface AppError2 extends PublicUserSelections {
}
