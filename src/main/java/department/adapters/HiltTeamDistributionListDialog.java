/*
 * Injects a Logger into TeamDistributionListDF through Hilt from a DialogFragment base. It
 * implements GeneratedComponentManager directly and has no componentManager() method.
 * generatedComponent creates the FragmentComponentManager lazily under a lock. On attach, the base
 * context is wrapped once and injection runs once. getContext, the inflater and the default
 * view-model factory go through that wrapper or ViewModelFactories.
 */
package department.adapters;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListDF;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di2.FragmentComponentImpl;
import app.hilt.fragment.ChangePasswordBindingBase;
import logging.Logger2;

import app.viewmodel.ViewModelFactories;

public abstract class HiltTeamDistributionListDialog extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that the manager created under the lock in generatedComponent is seen fully
     * built outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object lock;
    /**
     * Holds the context wrapper, not a manager; it stays null until initializeComponentContext
     * runs.
     */
    public ContextWrapper componentManager;
    public boolean contextInitialized;
    public boolean injected;

    public HiltTeamDistributionListDialog() {
        lock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Check, lock, check again: only one manager is ever created, even if several threads call
        // this at once.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }

            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag read at wrapping time was
        // false; otherwise it returns the wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException if a wrapper already exists for a different activity, so
        // the same instance cannot be attached to a second host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Only the first call wraps; later calls keep the wrapper built from the first base
        // context.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the lookup, so repeated onAttach calls inject once, and a failing
            // provider is not retried.
            injected = true;
            // The component must be a FragmentComponentImpl and this object a
            // TeamDistributionListDF; otherwise the casts throw ClassCastException.
            ChangePasswordBindingBase injector = (ChangePasswordBindingBase) (generatedComponent());
            ((TeamDistributionListDF) this).helper = (logging.Logger) ((FragmentComponentImpl) injector).appComponent.loggerProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so that inflated dialog views see the component
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());

    }

}
