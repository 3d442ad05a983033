package util;

import dagger.hilt.internal.Preconditions;

/**
 * State checks used by the Hilt fragment bases.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException with errorMessage when expression is false. */
    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
