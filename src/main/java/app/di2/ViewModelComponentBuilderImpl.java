package app.di2;

/**
 * Carries the singleton and activity-retained components from which each view-model component is
 * built.
 */
public final class ViewModelComponentBuilderImpl {
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ViewModelComponentBuilderImpl(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedImpl = activityRetainedImpl;
    }
}
