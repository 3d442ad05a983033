/*
 * Fragment base that ties a Hilt fragment component to the lifecycle of a TaskListFragment.
 * generatedComponent builds its FragmentComponentManager lazily under a lock. ensureComponent
 * wraps the host context once in a FragmentContextWrapper, which getContext and the cloned layout
 * inflater both use. The first onAttach of either overload checks the component and fragment
 * types, guarded by injectedOnAttach.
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

import com.melvedor.drarolio.ui.tasks.TaskListFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper component;
    public boolean injected;
    public boolean injectedOnAttach = false;
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;

    public HiltFragmentBase() {

    }

    @Override
    public final Object generatedComponent() {
        // The first null test skips locking once the volatile manager is set; the repeat under the
        // lock stops two racing threads from each creating one.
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
        // With no host context and injected false the result is null. When injected is true the
        // method continues and returns the wrapper even after the host is gone.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.ensureComponent();
            return this.component;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to
        // ViewModelFactories.fromFragment and returns what it gives back.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponent() {
        // The wrapper is made only on the first call; later calls keep the same one.
        if (this.component == null) {
            Context context = super.getContext();
            this.component = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // injected takes the boolean returned by the Hilt flags check on the host context,
            // which decides the null case in getContext.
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
            Base3Entry injector = (Base3Entry) this.generatedComponent();
            TaskListFragment fragment = (TaskListFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around itself, so views inflated through it get
        // the fragment's component context.
        LayoutInflater wrapped = inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        return wrapped;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper component = this.component;
        // The check passes on the first attach, when no wrapper exists yet; a wrapper tied to
        // another activity makes it throw IllegalStateException.
        Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            Base3Entry injector = (Base3Entry) this.generatedComponent();
            TaskListFragment fragment = (TaskListFragment) this;
            injector.getClass();
        }

    }
}
