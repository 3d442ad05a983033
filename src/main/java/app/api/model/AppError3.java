package app.api.model;

/**
 * Marker for error kinds such as ErrorKind; it declares no members.
 */
public interface AppError3 {
}
