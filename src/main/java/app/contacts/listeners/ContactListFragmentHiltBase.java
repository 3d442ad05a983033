/*
 * Wires a ContactListFragment into the Hilt fragment component. Attaching wraps the host context,
 * the component is built lazily, and the fragment's injected fields are filled once. Both onAttach
 * overloads run init and then inject, and the injected flag stops the second pass from repeating
 * the work. getContext and the inflater hand out the wrapper rather than the raw host context.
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
import app.time.DateTimeHolder;
import dagger.hilt.internal.Preconditions;

import com.melvedor.drarolio.ui.contacts.ContactListFragment;
import com.melvedor.drarolio.utils.PermissionsManager;

public abstract class ContactListFragmentHiltBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * This context wrapper is created on the first attach or getContext call and kept for the
     * fragment's life. It is null until then.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * This flag is set from the Hilt flag when the wrapper is created. When it is true, getContext
     * keeps returning the wrapper after super.getContext has gone null.
     */
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The field is checked outside the lock and again inside it. Together with the volatile
        // field, this means racing threads build only one manager and each sees it fully built.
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
        // With no host context and the flag false, null is returned rather than a wrapper built
        // around null.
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

    /**
     * Only the first call with a null componentManager wraps super.getContext. Later calls keep
     * that first wrapper.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The same component object is cast both to the listener and to FragmentComponentImpl.
            // A component of any other type fails here with ClassCastException.
            ContactsListener injector = (ContactsListener) generatedComponent();
            ContactListFragment fragment = (ContactListFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            fragment.viewModelFactory = (DateTimeHolder) fragmentComponent.activityComponent.dateTimeHolderProvider.get();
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
        // On a second attach, the wrapper's activity must match the new activity, or an
        // IllegalStateException is thrown.
        Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
