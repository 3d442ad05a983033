/*
 * Flag whose value is 0, with no bits set, shared through INSTANCE.
 */
package resolution;

public final class NoneFlag extends BitFlag {
    public static final NoneFlag INSTANCE = new NoneFlag();

    @Override
    public final int getValue() {
        return 0;
    }
}
