/*
 * Gives EmailInputFragment its dependencies through Hilt. A FragmentComponentManager is created
 * lazily under a lock and supplies the component. On attach, the fragment wraps its base context
 * once and then injects dialogHelper from the activity component once. getContext, the layout
 * inflater and the default view-model factory are all routed through that wrapper or factory, so
 * views and view models created here see the injected graph.
 */
package app.verifyemail;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.DialogManager;

import com.melvedor.drarolio.ui.common.verifyemail.EmailInputFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di2.FragmentComponentImpl;

import app.viewmodel.ViewModelFactories;

public abstract class HiltEmailInputFragment extends Fragment implements GeneratedComponentManagerHolder {

    /** The fragment's component manager, made once under the lock like the component it holds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The volatile field is tested without the lock first, then again under it, so two threads
        // racing here cannot both create a manager.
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
     * Volatile so that a manager written under the lock is seen fully constructed by threads that
     * read it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object lock;
    /**
     * Holds the context wrapper, not a manager; it stays null until initializeComponentContext
     * first runs.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextInitialized;
    public boolean injected;

    public HiltEmailInputFragment() {
        lock = new Object();
        injected = false;

    }

    @Override
    public final Object generatedComponent() {
        // Same lazy creation as componentManager(), so whichever of the two runs first makes the
        // single manager both return.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }

            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag read at wrapping time was
        // false. Otherwise it makes sure the wrapper exists and returns it.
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
        // Fails with IllegalStateException if a wrapper already exists for a different activity,
        // that is, when the same instance is attached again to another host.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Only the first call wraps; later calls keep the wrapper built from the first base
        // context.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookup, so a second onAttach call is a no-op, and a
            // failure while resolving is not retried.
            injected = true;
            // Requires the component to be a FragmentComponentImpl and this object to be an
            // EmailInputFragment; otherwise the casts throw ClassCastException.
            VerifyEmailFactory injector = (VerifyEmailFactory) (generatedComponent());
            ((EmailInputFragment) this).dialogHelper = (DialogManager) ((FragmentComponentImpl) injector).activityComponent.dialogManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so that views it inflates see the Hilt component
        // context instead of the plain host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory through ViewModelFactories.fromFragment and
        // returns whatever that gives.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }


}
