/*
 * Collects what a retained component needs and then creates it. The constructor fixes the
 * singleton component, and savedStateHandleHolder(...) records the holder and returns the same
 * builder so calls can be chained. build() refuses to run until that setter has been called.
 */
package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the retained-level component for one activity. The holder must be set before build();
 * the component itself keeps only the singleton component.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilderImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // requireNonNull throws NullPointerException right here. A null holder therefore fails at
        // the setter and never reaches build()'s "must be set" check, which only catches a setter
        // that was never called.
        this.savedStateHandleHolder = java.util.Objects.requireNonNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        if (this.savedStateHandleHolder == null) {
            throw new IllegalStateException(SavedStateHandleHolder.class.getCanonicalName() + " must be set");
        }
        return new ActivityRetainedComponentImpl(this.singletonComponent);
    }
}
