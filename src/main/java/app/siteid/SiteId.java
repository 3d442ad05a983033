/*
 * Wraps an int as a site identifier with value semantics: two instances are equal exactly when
 * their raw values match.
 */
package app.siteid;

public final class SiteId implements HasRawValue, units.OrganizationalUnitId {

    // --- Properties ---

    public final int rawValue;

    // --- Lifecycle ---

    public SiteId(final int rawValue) {
        this.rawValue = rawValue;
    }

    // --- Overridden: HasRawValue ---

    @Override
    public final int getRawValue() {
        return rawValue;
    }

    // --- Overridden: Object ---

    @Override
    public final boolean equals(final Object other) {
        return (
            (other instanceof SiteId) && (rawValue == ((SiteId) other).rawValue)
        );
    }

    @Override
    public final int hashCode() {
        // The hash is the raw value itself, which fits equals; for example, SiteId(7) hashes to 7
        // and prints as SiteId(rawValue=7).
        return Integer.hashCode(rawValue);
    }

    @Override
    public final String toString() {
        return "SiteId(rawValue=" + rawValue + ')';
    }
}
