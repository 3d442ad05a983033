package checks;

/**
 * Check the injectors run on each value a module provides before they use it: a binding that is
 * not marked nullable must not yield null.
 */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkProvided(T value) {
        return NotNullCheck.verify(value);
    }
}
