package app.compare;

import kotlin.comparisons.ComparisonsKt;

/**
 * The comparisons the sort comparators call: two longs in natural order, and two nullable
 * Comparables where null sorts first (Kotlin's compareValues).
 */
public final class LongComparison {
    private LongComparison() {
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareNullable(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
