/*
 * Base fragment that connects a Hilt fragment component to a CompletedTaskListFragment's
 * lifecycle. The component manager is created lazily and once. The host context is wrapped once in
 * a FragmentContextWrapper, which getContext returns and the layout inflater is cloned around. The
 * first onAttach checks the component and fragment types, and both overloads share
 * injectedOnAttach, so that check runs once.
 */
package app.ui.base3;

import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.tasks.CompletedTaskListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper component;
    public boolean injected;
    public boolean injectedOnAttach = false;
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second null test inside stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with injected false, this returns null. Once injected is true, it goes on
        // to return the wrapper even when super.getContext() is null.
        if (super.getContext() == null && !this.injected) { return null; }
        this.ensureComponent();
        return this.component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to ViewModelFactories.fromFragment, and its
        // result is returned in place of that factory.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponent() {
        if (this.component == null) {
            Context super_ctx = super.getContext();
            this.component = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super_ctx, this);
            // injected takes the boolean returned by the Hilt flags check on the host context,
            // which governs the null case in getContext.
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponent();

        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            // nothing is injected here; only the component and fragment types are checked
            Base3Holder injector = (Base3Holder) this.generatedComponent();
            CompletedTaskListFragment fragment = (CompletedTaskListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the newly obtained inflater, so views inflated through it see the
        // fragment's context wrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper component = this.component;
        // A null wrapper on the first attach passes this check; a wrapper made for an earlier,
        // different activity throws IllegalStateException.
        Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();

        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            Base3Holder injector = (Base3Holder) this.generatedComponent();
            CompletedTaskListFragment fragment = (CompletedTaskListFragment) this;
            injector.getClass();
        }
    }
}
