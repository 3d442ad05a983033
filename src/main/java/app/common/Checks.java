package app.common;

/**
 * Argument checks used by the component graph before it sizes its collections.
 */
public final class Checks {
    private Checks() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
