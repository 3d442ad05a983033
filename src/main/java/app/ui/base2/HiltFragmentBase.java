/*
 * Hilt base class for a settings fragment. It lazily builds a component manager and a context
 * wrapper, then injects dependencies into the SettingsFragment subclass on the first attach. Both
 * onAttach overloads call super first, then ensureComponentManager, then injectOnce.
 * onGetLayoutInflater wraps the inflater's context through the same FragmentComponentManager, and
 * the default ViewModel factory is routed through ViewModelFactories.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.settings.SettingsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;

import app.featureflags.FeatureFlags;

import app.settings.rows.SettingsRowFactory;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.ViewModelFactories;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper returned by getContext; it is created on the first attach and kept
     * afterwards.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
     * returning the existing wrapper even after the base context is gone.
     */
    public boolean injected;
    /**
     * Guards injectOnce so the fields are assigned on the first attach only.
     */
    public boolean injectionDone = false;

    @Override // components.GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check keeps later calls free of the lock, and
        // the second check stops two threads from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach while the flag is false, there is no base context, so
        // null is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactories receives this fragment together with the superclass's default factory
        // and returns the factory actually used.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Base2Holder settingsFragmentComponent = (Base2Holder) generatedComponent();
            // Both the component and this fragment are cast to concrete types, so using this base
            // with any class other than SettingsFragment throws ClassCastException here.
            SettingsFragment settingsFragment = (SettingsFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) settingsFragmentComponent;
            // Fills three fields from the component: the row factory from its provider, the logger
            // from AppComponentImpl.settingsRepository, and the feature flags from the app
            // component's provider.
            settingsFragment.factory = (SettingsRowFactory) fragmentComponentImpl.settingsRowsProvider.get();
            settingsFragment.logger = AppComponentImpl.settingsRepository(fragmentComponentImpl.appComponent);
            settingsFragment.ffs = (FeatureFlags) fragmentComponentImpl.appComponent.featureFlagsProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapped by FragmentComponentManager, so views
        // inflated for this fragment get that wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check runs before ensureComponentManager: a wrapper left from an earlier attach must
        // belong to this same activity, otherwise checkState throws with the message below.
        ContextWrapper componentContext = this.componentManager;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}
