/*
 * Builds a DelegatingViewModelFactory for an activity or a fragment. Each method fetches the
 * activity component through EntryPoints and takes its ViewModel key map. It pairs the given
 * fallback factory with a builder made from the component's singleton and activity-retained parts.
 * The fragment path reads the activity component off the fragment component, so a fragment gets
 * the same key map as its activity.
 */
package app.viewmodel;

import dagger.hilt.EntryPoints;
import app.di2.ViewModelComponentBuilderImpl;
import app.di2.ActivityComponentImpl;
import app.di2.FragmentComponentImpl;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelFactories {
    public static DelegatingViewModelFactory fromActivity(androidx.activity.ComponentActivity activity, ViewModelProvider.Factory factory) {
        ActivityComponentImpl component = (ActivityComponentImpl) (ActivityEntryPoint) EntryPoints.get(activity, ActivityEntryPoint.class);
        return new DelegatingViewModelFactory(component.viewModelMap(), factory, new ViewModelComponentBuilderImpl(component.singletonComponent, component.activityRetainedImpl));
    }

    public static DelegatingViewModelFactory fromFragment(Fragment fragment, ViewModelProvider.Factory factory) {
        ActivityComponentImpl component = ((FragmentComponentImpl) (FragmentEntryPoint) EntryPoints.get(fragment, FragmentEntryPoint.class)).activityComponentImpl;
        return new DelegatingViewModelFactory(component.viewModelMap(), factory, new ViewModelComponentBuilderImpl(component.singletonComponent, component.activityRetainedImpl));
    }
}
