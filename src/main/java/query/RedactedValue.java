/*
 * Pairs a value with a redacted flag. redactedCopy keeps the same value and sets the flag.
 * toString passes both to contacts.core.c_2.h and returns its result.
 */
package query;

/**
 * Wrapper for redactable values.
 */
public final class RedactedValue implements RedactionMarker, Redactable {

    public final Object value;
    public final boolean redacted;

    public RedactedValue(Object value, boolean redacted) {
        this.value = value;
        this.redacted = redacted;
    }

    /**
     * Returns a copy marked as redacted.
     */
    @Override
    public final Redactable redactedCopy() {
        // The copy shares the same value reference and does not clone it.
        return new RedactedValue(value, true);
    }

    @Override
    public final String toString() {
        return contacts.core.c_2.h(value, redacted);
    }
}
