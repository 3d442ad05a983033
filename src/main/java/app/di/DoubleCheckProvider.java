/*
 * Caches the first value its provider returns and hands that same value to every later get(),
 * using a volatile fast path and a lock on this so concurrent first callers run the provider once.
 */
package app.di;

import java.util.Objects;

public final class DoubleCheckProvider implements DependencyProvider, dagger.Lazy {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile DependencyProvider provider;

    public DoubleCheckProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    public static DoubleCheckProvider ofNonNull(DependencyProvider provider) {
        // Providers that already cache are returned as they are, so wrapping never nests;
        // ofNonNull also rejects null, unlike ofOrSelf.
        return provider instanceof DoubleCheckProvider ? (DoubleCheckProvider) provider : new DoubleCheckProvider(Objects.requireNonNull(provider));
    }

    public static DependencyProvider ofOrSelf(DependencyProvider provider) {
        return provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.provider.get();
                    // Reread after the call: if provider.get() re-entered this get() and stored a
                    // different value, the cycle is reported instead of overwriting it.
                    Object obj3 = this.instance;
                    if (obj3 == obj2 || obj3 == obj) {
                        this.instance = obj;
                        // Drops the provider reference once the value is stored; later calls never
                        // reach it.
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return obj;
    }
}
