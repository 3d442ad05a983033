/*
 * Adds Hilt wiring to the department escalation fragment: it lazily creates one component manager,
 * hands out a context wrapper tied to that manager, and injects the fragment once on attach. Both
 * onAttach overloads run ensureContextWrapper and then injectFragment, and the injected flag makes
 * the second call do nothing. getContext and onGetLayoutInflater return wrapped contexts so that
 * views inflated by this fragment see the same component.
 */
package app.escalation.department;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.FragmentComponentImpl;
import app.ui.auth2.IndexedListBindingBase;
import app.featureflags.FeatureFlags;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;
import departmentescalation.DepartmentEscalationVMFactory;
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationFragment;

public abstract class DepartmentEscalationFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    /** The component manager, made once under the lock like the component it holds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Double-checked creation under lock; generatedComponent below repeats this check so
        // either entry point builds the one shared manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    public android.content.ContextWrapper contextWrapper;
    /**
     * getContext returns null only while the base context is null and this flag is false.
     */
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injection starts and never reset, so the fragment is injected at most once per
     * instance.
     */
    public boolean injected = false;

    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Context getContext() {
        // Before attach, with the flag false, this returns null instead of building a wrapper
        // around a null base context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and later calls reuse it, so the flag is also read only once.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection waits until after the wrapper exists, because the component it reads is
        // reached through this fragment's manager.
        injectFragment();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle x) {
        final LayoutInflater ret = super.onGetLayoutInflater(x);
        // The inflater is cloned with a wrapped context so that views it inflates can reach this
        // fragment's component.
        return ret.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ret, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier attach built the wrapper for another
        // activity; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState((contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    public final void injectFragment() {
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when there is a host
        // activity, so this guard keeps one attach from injecting twice.
        if (!injected) {
            injected = true;
            IndexedListBindingBase indexedListBindingBase = (IndexedListBindingBase) ((DepartmentEscalationFragmentBase) this).generatedComponent();
            DepartmentEscalationFragment departmentEscalationFragment = (DepartmentEscalationFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) indexedListBindingBase;
            // The fragment's viewModelFactory field is set from the component's provider, so it is
            // usable once onAttach has returned.
            departmentEscalationFragment.viewModelFactory = (DepartmentEscalationVMFactory) fragmentComponentImpl.viewModelFactoryProvider.get();
            FeatureFlags featureFlags = (FeatureFlags) fragmentComponentImpl.singletonComponent.featureFlagsProvider.get();
        }
    }
}
