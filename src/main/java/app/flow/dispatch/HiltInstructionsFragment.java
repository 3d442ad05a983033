/*
 * Gives MessageTemplateInstructionsFragment its dependency wiring. It keeps a
 * FragmentComponentManager made lazily under componentLock and wraps the host context once in
 * ensureContextWrapper. getContext hands out that wrapper, while onGetLayoutInflater returns a
 * freshly wrapped clone. Both onAttach overloads first build the wrapper and then call
 * injectInstructionsFragment, which runs at most once per instance because of the injected flag.
 * Injection casts this to MessageTemplateInstructionsFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
package app.flow.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateInstructionsFragment;
import app.di2.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import logging.Logger2;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

public abstract class HiltInstructionsFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the unlocked null check in componentManager and generatedComponent sees a
     * manager fully built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the casts and the field assignment, so a later onAttach never injects a
     * second time, even after a failed first attempt.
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
        // Only the first call builds the wrapper, so later attaches keep the one made from the
        // first context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectInstructionsFragment() {
        if (!injected) {
            injected = true;
            // The component is expected to be a FragmentComponentImpl. The next line casts it and
            // stores the value from the app component's coroutineDispatchers provider in the
            // fragment's logger field.
            DispatchFactory component = (DispatchFactory) generatedComponent();
            ((MessageTemplateInstructionsFragment) this).logger = (logging.Logger) ((FragmentComponentImpl) component).appComponent.coroutineDispatchers.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectInstructionsFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to a new ContextWrapper for this fragment rather than the inflater from
        // super.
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
        injectInstructionsFragment();
    }

}
