/*
 * Gives a ContactsFragment its Hilt component context and injected fields. The first attach
 * creates the context wrapper, a lazily built component manager supplies the component, and inject
 * fills the fragment once. Both onAttach overloads call initComponentManager and inject, and their
 * guards turn the repeat into a no-op. getContext and inflated views see the wrapper.
 */
package app.contacts.listeners;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import logging.Logger;
import app.pinlock.AppCallbacks;
import dagger.hilt.internal.Preconditions;

import com.melvedor.drarolio.ui.contacts.ContactsFragment;
import com.melvedor.drarolio.utils.PermissionsManager;

public abstract class ContactsFragmentHiltBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean contextAvailable;
    /**
     * The manager is built at most once under componentLock. The field is volatile so that a
     * thread skipping the lock still sees the finished object.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // This returns null rather than wrapping a missing host context. If the Hilt flag set
        // contextAvailable, the wrapper is returned even after detach.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.viewmodel.ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // The wrapper is built around the context present at the first call. Because of the
            // null check, a later host is never rewrapped.
            componentManager =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before any lookup, so if a cast or provider below throws, later
            // attaches will not retry the injection.
            injected = true;
            ContactsFactory injector = (ContactsFactory) generatedComponent();
            ContactsFragment fragment = (ContactsFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            // The visitor is a new AppCallbacks created here rather than taken from a component
            // provider, so each fragment gets its own instance.
            fragment.visitor = new AppCallbacks(11);
            AppComponentImpl appComponent = fragmentComponent.appComponent;
            fragment.permissionsManager = (PermissionsManager) appComponent.permissionsManagerProvider.get();
            fragment.logger = (Logger) appComponent.coroutineDispatchers.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated by this fragment get the wrapped component context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to another activity fails this check with
        // IllegalStateException. The first attach always passes, since componentManager is still
        // null then.
        Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
