/*
 * Interface for types exposing a string raw value, with a ContactAddressSerializer companion.
 */
package app.model;

public interface RawValued {
    public static final ContactAddressSerializer Companion = ContactAddressSerializer.INSTANCE;

    String getRawValue();
}
