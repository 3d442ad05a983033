/*
 * Marker for ApiError2 values such as ApiErrorHolder; it adds no members to PublicUserSelections.
 */
package app.api.model;

public interface ApiError2 extends PublicUserSelections {
}
