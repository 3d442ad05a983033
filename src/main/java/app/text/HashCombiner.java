package app.text;

/**
 * String builders of the generated toString methods.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Appends value and then suffix to builder, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
