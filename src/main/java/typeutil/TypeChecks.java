package typeutil;

import checks.NotNullCheck;

/**
 * Null check the view-model component runs on values it takes from a module, the same check as
 * {@link NotNullCheck#verify}.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static <T> T requireNonNull(T value) {
        return NotNullCheck.verify(value);
    }
}
