/*
 * Marker interface with no members, implemented by error values such as IdText.
 */
package app.model;

public interface ApiError {
}
