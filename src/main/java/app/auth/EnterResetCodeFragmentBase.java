/*
 * Sets up injection for the reset-code screen: a component manager built once under a lock, a
 * context wrapper returned by getContext and used to clone the layout inflater, and the
 * ViewModelFactories default factory. Each onAttach overload ensures the wrapper exists and then
 * calls injectFragment, which sets the fragment's factory field from the activity-retained
 * component's loggerProvider. The injected flag limits that to the first attach of the instance.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentImpl;
import logging.Logger;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.auth.password.EnterResetCodeFragment;

/**
 * This is an auto-generated Hilt fragment base class. See {@link dagger.hilt.android.AndroidEntryPoint}.
 */
public abstract class EnterResetCodeFragmentBase extends Fragment
        implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until ensureComponentManager first runs with this fragment, then kept and returned by
     * getContext for the rest of the instance's life.
     */
    public android.content.ContextWrapper componentManager;

    public boolean contextSet;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;

    /**
     * Used only while the first FragmentComponentManager is being created; later calls find the
     * volatile cache set and never take it.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    // --- Overridden: Fragment ---

    @Override
    public final Context getContext() {
        // Example: before attach, the host context is null and contextSet is false, so the result
        // is null; once attached, the result is the wrapper.
        if (super.getContext() == null && !contextSet) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    // --- Overridden: Fragment ---

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The component is cast through the injector interface to FragmentComponentImpl to reach
     * activityRetainedComponent; if that cast fails, injected is already true and the lookup is
     * not repeated.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentComponentImpl entryPoint = (FragmentComponentImpl)
                    (BaseBottomSheetFragment_GeneratedInjector) generatedComponent();
            ((EnterResetCodeFragment) this).factory =
                    (Logger) entryPoint.activityRetainedComponent.loggerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager;
        // If a wrapper was made for an earlier activity, attaching to a different one makes
        // checkState receive false with this message.
        ConversionsKt.checkState((wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
