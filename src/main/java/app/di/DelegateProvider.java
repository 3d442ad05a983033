/*
 * Forwards get() to a provider assigned after construction, so this object can be handed out
 * before its target exists.
 */
package app.di;

public final class DelegateProvider implements DependencyProvider {
    public DependencyProvider delegate;

    public static void setDelegate(DelegateProvider delegateProvider, DependencyProvider provider) {
        // Only one assignment is allowed; a second setDelegate call throws IllegalStateException,
        // as does get() before any assignment.
        if (delegateProvider.delegate == null) {
            delegateProvider.delegate = provider;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object get() {
        DependencyProvider provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
