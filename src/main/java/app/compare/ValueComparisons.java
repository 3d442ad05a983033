package app.compare;

import kotlin.comparisons.ComparisonsKt;

/**
 * Null-safe comparison for Java callers: null sorts before any value.
 */
public final class ValueComparisons {
    private ValueComparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
