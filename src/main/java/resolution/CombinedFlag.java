package resolution;

public final class CombinedFlag extends BitFlag {

    /**
     * All kinds except the function and variable kinds.
     */
    public static final int MASK;

    /**
     * Shared instance.
     */
    public static final CombinedFlag INSTANCE = new CombinedFlag();

    static {
        MASK = ~(KindFilter.VARIABLES_MASK | KindFilter.FUNCTIONS_MASK) & KindFilter.ALL_KINDS_MASK;
    }

    @Override
    public final int getValue() {
        // Read at call time; a call during class init, before the static block runs, would see 0.
        return MASK;
    }
}
