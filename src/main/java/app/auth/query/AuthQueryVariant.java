package app.auth.query;

/**
 * Marker of the auth query types; it declares no members.
 */
public interface AuthQueryVariant {
}
