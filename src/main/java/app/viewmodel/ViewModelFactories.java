package app.viewmodel;

import app.data.CursorUtil;
import app.db.holder.ButtonBinding;
import app.di2.ActivityComponentImpl;
import app.di2.FragmentComponentImpl;

import androidx.fragment.app.G_2;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds delegating factories so Hilt view models resolve through the activity component.
 */
public abstract class ViewModelFactories {
    public static DelegatingViewModelFactory fromActivity(androidx.activity.a_2 activity, ViewModelProvider.Factory factory) {
        // The entry point must be an ActivityComponentImpl; another implementation fails the cast.
        ActivityComponentImpl component = (ActivityComponentImpl) (ActivityEntryPoint) CursorUtil.getEntryPoint(ActivityEntryPoint.class, activity);
        return new DelegatingViewModelFactory(component.viewModelMap(), factory, new ButtonBinding(17, component.singletonComponent, component.activityRetainedImpl));
    }

    public static DelegatingViewModelFactory fromFragment(G_2 fragment, ViewModelProvider.Factory factory) {
        // Fragments reuse their activity's component, so the view model map and retained component
        // are the activity's.
        ActivityComponentImpl component = ((FragmentComponentImpl) (FragmentEntryPoint) CursorUtil.getEntryPoint(FragmentEntryPoint.class, fragment)).activityComponent;
        return new DelegatingViewModelFactory(component.viewModelMap(), factory, new ButtonBinding(17, component.singletonComponent, component.activityRetainedImpl));
    }
}
