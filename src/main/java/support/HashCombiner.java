package support;

import app.di.DependencyProvider;
import app.di.DoubleCheckProvider;
import app.di2.AppComponentImpl;
import app.di2.ProviderSwitch;

/**
 * Scoped providers of the singleton component: the binding at {@code index} is built once, on
 * the first get(), and kept.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static DependencyProvider provider(AppComponentImpl component, int index) {
        return DoubleCheckProvider.ofOrSelf(new ProviderSwitch(component, index));
    }
}
