/*
 * Holds the single TypeSystemDefaults instance and one shared TypeSystemChecker.
 */
package app.typesystem;

public final class TypeSystemDefaults {
    public static final TypeSystemDefaults INSTANCE = new TypeSystemDefaults();
    public static final TypeSystemChecker checker = new TypeSystemChecker();
}
