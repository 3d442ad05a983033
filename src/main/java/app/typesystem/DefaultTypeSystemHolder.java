/*
 * Exposes the shared TypeSystemDefaults instance to implementers as DEFAULT2.
 */
package app.typesystem;

public interface DefaultTypeSystemHolder extends TypeSystemHolder {
    public static final TypeSystemDefaults DEFAULT2 = TypeSystemDefaults.INSTANCE;
}
