/*
 * Caches a provider's result without locking: concurrent first calls may each invoke the provider,
 * each racing caller returns its own result, and the last store stays cached through the volatile
 * fields.
 */
package app.di;

public final class SingleCheckProvider implements DependencyProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile DependencyProvider provider;
    public volatile Object instance;

    public static DependencyProvider of(DependencyProvider provider) {
        // Providers that already cache, single or double check, are returned unwrapped.
        if (!(provider instanceof SingleCheckProvider) && !(provider instanceof DoubleCheckProvider)) {
            SingleCheckProvider singleCheckProvider = new SingleCheckProvider();
            singleCheckProvider.instance = UNINITIALIZED;
            singleCheckProvider.provider = provider;
            return singleCheckProvider;
        }
        return provider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            DependencyProvider provider = this.provider;
            if (provider != null) {
                obj = provider.get();
                this.instance = obj;
                this.provider = null;
            } else {
                obj = this.instance;
            }
        }
        return obj;
    }
}
