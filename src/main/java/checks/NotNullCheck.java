package checks;

/**
 * Check the graph runs on each value a provides-method returns: a binding that is not marked
 * nullable must not yield null.
 */
public final class NotNullCheck {
    private NotNullCheck() {
    }

    public static <T> T verify(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
