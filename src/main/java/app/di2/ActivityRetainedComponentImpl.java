/*
 * The activity-retained component, which sits between the singleton component and the activity
 * components. It hands out activity component builders that carry both the singleton component and
 * itself. It also supplies the retained lifecycle that Hilt requests through
 * getActivityRetainedLifecycle.
 */
package app.di2;

import app.di.DependencyProvider;
import app.di.DoubleCheckProvider;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final AppComponentImpl singletonComponent;
    public final DependencyProvider viewModelComponentBuilder;
    // The app logger, from the singleton component, for the fragments that read it through this component.
    public final DependencyProvider loggerProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Copies the singleton component's provider reference, so both components read the logger
        // from one provider object.
        this.loggerProvider = singletonComponent.loggerProvider;
        // ViewModelProvider2 makes a new RetainedLifecycleImpl on each get(), so whether repeated
        // lifecycle requests see the same object rests on this DoubleCheckProvider wrapper.
        this.viewModelComponentBuilder = DoubleCheckProvider.ofOrSelf(new ViewModelProvider2());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on every call, each tied to this retained component and the
        // singleton component.
        return new ActivityComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponentImpl);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast depends on the provider yielding a lifecycle object; ViewModelProvider2 returns
        // a RetainedLifecycleImpl.
        return (dagger.hilt.android.ActivityRetainedLifecycle) this.viewModelComponentBuilder.get();
    }
}
