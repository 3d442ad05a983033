/*
 * Base DialogFragment that wires a fragment into Hilt. A FragmentComponentManager is created
 * lazily under a lock, getContext and the layout inflater hand out component-aware context
 * wrappers, and the default ViewModel factory is routed through ViewModelFactories. Both onAttach
 * overloads first build the wrapper with ensureComponentManager. They then run a one-time step,
 * guarded by fragmentInjected, that casts the generated component to GeneralUserBaseSelections and
 * this fragment to ChangePasswordBindingBase.
 */
package app.flow;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import util.Checks;
import app.viewmodel.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltInjectableFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager once
     * another thread has published it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the cast step runs once per instance, even when both onAttach
     * overloads run during one attach.
     */
    public boolean fragmentInjected = false;

    public android.content.ContextWrapper componentManager;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper after the host context has gone null.
     */
    public boolean componentInjected;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /** The fragment component manager, built on first use (the same one generatedComponent reads). */
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        generatedComponent();
        return generatedComponentManager;
    }

    @Override
    public final Context getContext() {
        // Hands out the component-aware wrapper instead of the host context.
        if (super.getContext() == null && !componentInjected) {
            // Without a host context this returns null, unless componentInjected was set, in which
            // case the wrapper built earlier is returned.
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built only once, from the context current at that moment; a later attach reuses it,
        // which onAttach(Activity) checks.
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() already returns the host when
        // ensureComponentManager wraps it.
        super.onAttach(context);

        ensureComponentManager();
        if (!fragmentInjected) {
            fragmentInjected = true;

            // Either cast throws ClassCastException if the component or this fragment lacks the
            // expected type.
            GeneralUserBaseSelections generalUserBaseSelections = (GeneralUserBaseSelections) generatedComponent();
            ChangePasswordBindingBase hiltWrapper_HiltViewModelFactory = (ChangePasswordBindingBase) this;
            generalUserBaseSelections.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of its own context, so views inflated for this
        // fragment get the component-aware context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on the first attach, while componentManager is still null; after that it fails
        // unless the wrapper's activity is the one now attaching.
        Checks.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!fragmentInjected) {
            fragmentInjected = true;

            GeneralUserBaseSelections generalUserBaseSelections = (GeneralUserBaseSelections) generatedComponent();
            ChangePasswordBindingBase hiltWrapper_HiltViewModelFactory = (ChangePasswordBindingBase) this;
            generalUserBaseSelections.getClass();
        }
    }
}
