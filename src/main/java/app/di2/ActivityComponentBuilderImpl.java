/*
 * Holds the two parent components from its creation and takes the activity through activity();
 * build() combines all three into a new ActivityComponentImpl.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity-level component for one activity; the activity must be set before build().
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public Activity activity;

    public ActivityComponentBuilderImpl(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ActivityComponentBuilderImpl activity(Activity activity) {
        // requireNonNull throws NullPointerException on a null activity, so the check in build
        // only trips when activity() was never called.
        this.activity = java.util.Objects.requireNonNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        if (this.activity == null) {
            throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
        }
        // Each call creates a new component, so calling build again yields another one for the
        // same activity.
        return new ActivityComponentImpl(this.singletonComponent, this.activityRetainedImpl, this.activity);
    }
}
