/*
 * Abstract flag exposing an int value; toString prints the concrete class's simple name.
 */
package resolution;

public abstract class BitFlag {
    public abstract int getValue();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
