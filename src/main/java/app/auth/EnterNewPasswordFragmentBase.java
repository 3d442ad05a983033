/*
 * Gives the new-password screen its injection setup: a lazily built fragment component, a context
 * wrapper handed out by getContext and the layout inflater, and view model creation routed through
 * ViewModelFactories. On attach, injectFragment casts the component to FragmentComponentImpl and
 * fills the fragment's viewModelFactory field from the activity component's dialogManagerProvider.
 * Both onAttach overloads lead to injectFragment, and the injected flag keeps that assignment to
 * the first call.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentImpl;
import app.ui.base.DialogManager;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.auth.password.EnterNewPasswordFragment;

/**
 * This is an auto-generated Hilt fragment base class. See {@link dagger.hilt.android.AndroidEntryPoint}.
 */
public abstract class EnterNewPasswordFragmentBase extends Fragment
        implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {

    public android.content.ContextWrapper componentManager;

    public boolean contextSet;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;

    public final Object componentLock = new Object();

    /**
     * Set before the assignment runs, so if the cast or provider call throws, a later attach does
     * not retry it.
     */
    public boolean injected = false;

    /**
     * Creates one FragmentComponentManager under componentLock; the volatile field lets later
     * readers skip the lock once it is set.
     */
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
        // With no host context the result is null unless the flag set in ensureComponentManager is
        // true, in which case the earlier wrapper is returned.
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
     * The assigned value is fetched from the provider on the activity component, reached through
     * the fragment component, and only once per instance.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentComponentImpl entryPoint = (FragmentComponentImpl)
                    (EnterNewPasswordFragment_GeneratedInjector) generatedComponent();
            ((EnterNewPasswordFragment) this).viewModelFactory =
                    (DialogManager) entryPoint.activityComponent.dialogManagerProvider.get();
        }
    }

    /**
     * Unlike the Activity overload, this one is not final, so a subclass that overrides it must
     * call super to keep the wrapper and the injection.
     */
    @Override
    public void onAttach(Context context) {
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
        // An existing wrapper must belong to the activity now attaching; reattaching to a
        // different activity makes checkState receive false.
        ConversionsKt.checkState((wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
