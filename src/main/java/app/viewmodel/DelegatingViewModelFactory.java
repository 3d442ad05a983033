/*
 * Routes ViewModel creation: a class found in the activity's ViewModel key map is built by a
 * HiltViewModelFactory, and every other class by the wrapped fallback factory. Both create
 * overloads apply the same test. fromActivity builds an instance from an activity's component.
 */
package app.viewmodel;

import app.data.CursorUtil;
import app.di2.ViewModelComponentBuilderImpl;
import app.di.ViewModelKeyMap;
import app.di2.ActivityComponentImpl;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Shared key for the creation callback in CreationExtras. HiltViewModelFactory reads its
     * callback with this same instance.
     */
    public static final CreationCallbackKey creationCallbackKey = new CreationCallbackKey();

    public final ViewModelKeyMap viewModelKeys;
    public final ViewModelProvider.Factory delegateFactory;

    public final HiltViewModelFactory hiltViewModelFactory;

    public DelegatingViewModelFactory(ViewModelKeyMap viewModelKeys, ViewModelProvider.Factory factory, ViewModelComponentBuilderImpl buttonBinding) {
        this.delegateFactory = factory;
        this.viewModelKeys = viewModelKeys;
        // The Hilt factory is made once here and reused for every keyed class this factory
        // creates.
        this.hiltViewModelFactory = new HiltViewModelFactory(buttonBinding);
    }

    public static DelegatingViewModelFactory fromActivity(androidx.activity.ComponentActivity activity, SavedStateViewModelFactory factory) {
        // Looks up the activity's entry point through CursorUtil and reads it as the activity
        // component, which supplies the key map and the two component parts.
        EntryPoint ep = (EntryPoint) CursorUtil.getEntryPoint(EntryPoint.class, activity);
        ActivityComponentImpl aci = (ActivityComponentImpl) ep;
        return new DelegatingViewModelFactory(aci.viewModelMap(), factory, new ViewModelComponentBuilderImpl(aci.singletonComponent, aci.activityRetainedImpl));
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Keyed by Class. For example, a class listed in the key map goes to the Hilt factory with
        // the same extras, and an unlisted one goes to the fallback unchanged.
        boolean containsKey = this.viewModelKeys.containsKey(modelClass);
        ViewModelProvider.Factory factory = this.delegateFactory;
        return containsKey ? this.hiltViewModelFactory.create(modelClass, extras) : factory.create(modelClass, extras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        boolean containsKey = this.viewModelKeys.containsKey(modelClass);
        ViewModelProvider.Factory factory = this.delegateFactory;
        return containsKey ? this.hiltViewModelFactory.create(modelClass) : factory.create(modelClass);
    }
}
