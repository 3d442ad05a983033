package app.util;

import com.apollographql.apollo3.api.CompiledArgument;

import java.util.List;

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

    /** The single argument name with value of a field whose selections are selections. */
    public static List<CompiledArgument> argumentsOf(String name, Object value, Object selections, String selectionsName) {
        return util.HashCombiner.argumentsOf(name, value, selections, selectionsName);
    }
}
