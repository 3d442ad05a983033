/*
 * Supplies the injection setup for the screen that picks where a reset code goes: it wraps the
 * host context, builds a fragment component on first request, and passes the default view model
 * factory through ViewModelFactories. getContext and onGetLayoutInflater both hand out wrapped
 * contexts, and ensureComponentManager creates the wrapper once. Each onAttach overload fetches
 * the component at most once per instance, guarded by the injected flag.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.auth.password.SelectWhereToSendCodeFragment;

/**
 * This is an auto-generated Hilt fragment base class. See {@link dagger.hilt.android.AndroidEntryPoint}.
 */
public abstract class SelectWhereToSendCodeFragmentBase extends Fragment
        implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until ensureComponentManager runs, then kept for the rest of this instance's life.
     */
    public android.content.ContextWrapper componentManager;

    public boolean contextSet;

    /**
     * Volatile, so a manager written under componentLock is seen fully by threads that later read
     * it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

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
        // Example: before attach, super.getContext() is null and contextSet is false, so null is
        // returned; after attach the wrapper is returned.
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
            // Read from the same host context that was just wrapped, and only on the call that
            // creates the wrapper.
            contextSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is shared by both overloads, so whichever runs first does the component lookup
        // and the other skips it.
        if (!injected) {
            injected = true;
            // The component has nothing to inject here; only the casts remain.
            SelectWhereToSendCodeFragment_GeneratedInjector injector = (SelectWhereToSendCodeFragment_GeneratedInjector) generatedComponent();
            SelectWhereToSendCodeFragment fragment = (SelectWhereToSendCodeFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned over a wrapper of its own context, so views it inflates see a
        // context wrapped for this fragment.
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager;
        // A fragment reattached to a new activity still holds a wrapper from the old one, and
        // checkState receives false in that case.
        ConversionsKt.checkState((wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The component has nothing to inject here; only the casts remain.
            SelectWhereToSendCodeFragment_GeneratedInjector injector = (SelectWhereToSendCodeFragment_GeneratedInjector) generatedComponent();
            SelectWhereToSendCodeFragment fragment = (SelectWhereToSendCodeFragment) this;
        }
    }
}
