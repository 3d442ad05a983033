/*
 * Base fragment class that ties a Hilt fragment component to the fragment's lifecycle. On attach
 * it creates one context wrapper, checks that a later attach uses the same activity, and fetches
 * the component a single time. generatedComponent builds its FragmentComponentManager lazily under
 * a lock, and getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw host
 * context.
 */
package app.settings.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.settings.notifications.AddBackupContactFragment;

public abstract class AddBackupContactFragmentHiltBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Made by ensureComponentManager on the first attach and reused afterwards; getContext returns
     * it, and onAttach(Activity) compares its activity with the new one.
     */
    public android.content.ContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the component is fetched once, even if both onAttach overloads
     * run.
     */
    public boolean injectionDone = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The stock factory is passed with this fragment to ViewModelFactories.fromFragment, and
        // whatever that returns is used to create view models.
        return app.viewmodel.ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            AddBackupContactFragmentComponent addBackupContactFragmentComponent = (AddBackupContactFragmentComponent) this.generatedComponent();
            ((AddBackupContactFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while no manager
        // exists, so concurrent callers end up sharing a single manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only while detached with injected false; for example, after detach with injected
        // true the earlier wrapper is still returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper of its own context, so views inflated for this
        // fragment get the wrapped context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        android.content.ContextWrapper componentManager = this.componentManager;
        // A wrapper left from an earlier attach must belong to this activity; otherwise checkState
        // throws IllegalStateException with the message below.
        if (componentManager != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            AddBackupContactFragmentComponent addBackupContactFragmentComponent = (AddBackupContactFragmentComponent) this.generatedComponent();
            ((AddBackupContactFragment) this).getClass();
        }
    }
}
