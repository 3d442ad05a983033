package util;

import app.di.DependencyProvider;
import app.di.DoubleCheckProvider;
import app.di2.AppComponentImpl;
import app.di2.SwitchingProvider;

/**
 * Scoped providers of a view-model component: the binding at {@code index} is built once, on the
 * first get(), and kept for that component.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static DependencyProvider cachedProvider(AppComponentImpl appComponent, Object component, int index) {
        return DoubleCheckProvider.ofOrSelf(new SwitchingProvider(appComponent, component, index, 1));
    }
}
