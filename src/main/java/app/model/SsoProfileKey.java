/*
 * Interface for keys exposing a string raw value, with a UserIdentifierSerializer companion.
 */
package app.model;

public interface SsoProfileKey {
    public static final UserIdentifierSerializer Companion = UserIdentifierSerializer.INSTANCE;

    String getRawValue();
}
