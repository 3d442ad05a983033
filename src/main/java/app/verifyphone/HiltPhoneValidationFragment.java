/*
 * Builds the Dagger component for PhoneValidationFragment and fills its logger, dialogHelper and
 * ffs fields on attach. Both onAttach overloads first make a context wrapper once through
 * initializeComponentContext, then call inject, which a flag limits to one run. getContext hands
 * out that wrapper, onGetLayoutInflater clones the inflater into a component-aware wrapper, and
 * the default view-model factory is routed through ViewModelFactories. The component manager is
 * created lazily under a lock.
 */
package app.verifyphone;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.viewmodel.ViewModelFactories;

import androidx.fragment.app.Fragment;
import app.di2.FragmentComponentImpl;
import app.di2.AppComponentImpl;
import app.featureflags.FeatureFlags;
import logging.Logger;
import app.ui.base.DialogManager;
import app.verifyphone.PhoneVerifyHolder;
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationFragment;

/**
 * Hilt base of PhoneValidationFragment: builds its component on first use and injects its logger, dialogHelper and ffs once, on the first attach.
 */
public abstract class HiltPhoneValidationFragment extends Fragment implements GeneratedComponentManagerHolder {

    /** The fragment's component manager, made once under the lock like the component it holds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the second
        // check inside the lock keeps two racing threads from each building one.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }
    /**
     * Volatile, so a thread that skips the lock sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object lock;
    /**
     * The context wrapper made once by initializeComponentContext, and null before the first
     * attach.
     */
    public ContextWrapper componentManager;
    /**
     * Taken from the library flag on the first wrap; when true, getContext keeps returning the
     * wrapper even after the superclass context is null.
     */
    public boolean contextInitialized;
    public boolean injected;

    public HiltPhoneValidationFragment() {
        lock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach, the superclass context is null and the flag is false, so this returns
        // null instead of creating a wrapper around a null context.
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
        // Reattaching to a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            // Made only once, so a later attach keeps the first wrapper; the onAttach(Activity)
            // check compares against it.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Set before any provider is read, so repeats from either onAttach overload are no-ops. The
        // concrete class must be PhoneValidationFragment or the cast fails.
        if (!injected) {
            injected = true;
            PhoneVerifyHolder injector = (PhoneVerifyHolder) generatedComponent();
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            PhoneValidationFragment fragment = (PhoneValidationFragment) this;
            // The logger and feature flags come from the app component's providers, while the
            // dialog manager comes from the activity component's provider; all three are read
            // through the fragment component.
            AppComponentImpl appComponent = component.appComponent;
            fragment.logger = (Logger) appComponent.loggerProvider.get();
            fragment.dialogHelper = (DialogManager) component.activityComponent.dialogManagerProvider.get();
            fragment.ffs = (FeatureFlags) appComponent.featureFlagsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads may run on one attach; the injected flag keeps the second call from
        // injecting again.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context bound to this fragment's component
        // instead of only the host's.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is passed along with this fragment, and ViewModelFactories
        // returns the factory actually used.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
