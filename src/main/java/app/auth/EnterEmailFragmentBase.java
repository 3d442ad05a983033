/*
 * Supplies the injection setup for the email-entry screen: it wraps the host context, builds the
 * fragment component on first request, and passes the default view model factory through
 * ViewModelFactories. The first attach creates the context wrapper, and getContext and the layout
 * inflater then hand out contexts tied to this fragment. The injected flag lets the component
 * lookup run at most once per instance.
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

import com.melvedor.drarolio.ui.auth.password.EnterEmailFragment;

/**
 * This is an auto-generated Hilt fragment base class. See {@link dagger.hilt.android.AndroidEntryPoint}.
 */
public abstract class EnterEmailFragmentBase extends Fragment
        implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Built by ensureComponentManager the first time it is needed and reused afterwards, so
     * repeated getContext calls return the same object.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Read from the host context together with the wrapper; when true, getContext keeps returning
     * the wrapper after the host context has become null.
     */
    public boolean contextSet;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: the outer null test skips the lock once the volatile cache is set,
     * and the inner test lets only one of two racing threads create the manager.
     */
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
        // The result is null only if there is no host context and the flag is false.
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
            contextSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both attach overloads can run for one attach, so this flag keeps the component lookup to
        // whichever runs first.
        if (!injected) {
            injected = true;
            // The component has nothing to inject here; only the casts remain.
            EnterEmailFragment_GeneratedInjector injector = (EnterEmailFragment_GeneratedInjector) generatedComponent();
            EnterEmailFragment fragment = (EnterEmailFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone uses a wrapper of the inflater's own context, so views inflated for this
        // fragment receive a context wrapped for it.
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager;
        // When a wrapper already exists, its activity must be the one attaching now; otherwise
        // checkState receives false along with this message.
        ConversionsKt.checkState((wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The component has nothing to inject here; only the casts remain.
            EnterEmailFragment_GeneratedInjector injector = (EnterEmailFragment_GeneratedInjector) generatedComponent();
            EnterEmailFragment fragment = (EnterEmailFragment) this;
        }
    }
}
