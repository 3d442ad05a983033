/*
 * Exposes two distinct preset instances, FIRST and SECOND, created when the class loads.
 */
package app.variant;

public final class FirstVariant extends FirstVariantBase {
    public static final FirstVariant FIRST = new FirstVariant();
    public static final FirstVariant SECOND = new FirstVariant();
}
