/*
 * Exposes one shared instance whose currentValue passes straight through to
 * DefaultValueSource.currentValue.
 */
package app.core.identity;

public final class DefaultValueProvider {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    public final int currentValue() {
        return defaults.DefaultValueSource.currentValue();
    }
}
