/*
 * Immutable pair of an int code and a label string.
 */
package resolution;

public final class Descriptor {
    public final int code;
    public final String label;

    public Descriptor(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
