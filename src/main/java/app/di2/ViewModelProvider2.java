/*
 * Builds a new RetainedLifecycleImpl on every get(). ActivityRetainedComponentImpl wraps this
 * provider in DoubleCheckProvider and casts the result to ActivityRetainedLifecycle.
 */
package app.di2;

import app.di.DependencyProvider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ViewModelProvider2 implements DependencyProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
