package app.auth.query;

/**
 * Common marker of the error and adapter types; it declares no members.
 */
public interface AuthQueryBase {
}
