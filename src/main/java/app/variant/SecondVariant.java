/*
 * Exposes two distinct preset instances, FIRST and SECOND, created when the class loads.
 */
package app.variant;

public final class SecondVariant extends SecondVariantBase {
    public static final SecondVariant FIRST = new SecondVariant();
    public static final SecondVariant SECOND = new SecondVariant();
}
