/*
 * Wires MessageTemplateListFragment to its dependency component. A FragmentComponentManager is
 * made lazily under componentLock, the host context is wrapped once by ensureContextWrapper, and
 * getContext returns that wrapper. Each onAttach overload builds the wrapper before calling
 * injectListFragment. The injected flag limits that method to one run, in which it sets
 * appExecutors from the app component's executorHolder provider.
 */
package app.flow.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragment;
import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import logging.Logger2;
import app.model.ExecutorHolder;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

public abstract class HiltListFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the unlocked null check in componentManager and generatedComponent sees a
     * manager fully built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the casts and the field assignment, so a failed injection is not retried
     * on a later onAttach.
     */
    public boolean injected = false;

    /** The fragment's component manager, made once under componentLock as generatedComponent() makes it. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Re-checked inside the lock so two threads that both saw null create only one manager;
        // componentManager() uses the same field and lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless contextReady was set earlier; in that case the
        // wrapper built at attach is still returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built only on the first call, so later attaches keep this wrapper; this is why
        // onAttach(Activity) checks that its activity matches it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectListFragment() {
        if (!injected) {
            injected = true;
            DispatchListener component = (DispatchListener) generatedComponent();
            MessageTemplateListFragment fragment = (MessageTemplateListFragment) this;
            // The component must be a FragmentComponentImpl, and its appComponent supplies the
            // providers read here.
            AppComponentImpl appComponent = ((FragmentComponentImpl) component).appComponent;
            fragment.appExecutors = (ExecutorHolder) appComponent.executorHolder.get();
            logging.Logger logger = (logging.Logger) appComponent.coroutineDispatchers.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectListFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Returns a clone bound to a new ContextWrapper for this fragment, not the inflater from super.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call, unlike contextWrapper, which is made once.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // In case this method is called before the Fragment is attached to a Context
        // (making this contextWrapper empty), make sure to check we're associating with the
        // correct Activity / Context
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, and the injected flag keeps the second
        // call from injecting again.
        injectListFragment();
    }

}
