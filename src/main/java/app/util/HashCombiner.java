package app.util;

/**
 * Shared step of the generated hashCode methods for long fields: adds the long's hash to the
 * running hash, then scales by the multiplier.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
