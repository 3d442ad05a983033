/*
 * Base fragment that wires FenreDorFragment into Hilt. It lazily builds one
 * FragmentComponentManager and wraps the host context in a FragmentContextWrapper. On attach it
 * fills four fields from the fragment and app components. Both onAttach overloads run
 * initComponentManager and then injectFragment, and the injected flag makes the later run a no-op.
 * getContext and the layout inflater both hand out the wrapper, so callers and inflated views see
 * it rather than the raw host.
 */
package chatsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import app.featureflags.FeatureFlags;
import app.model.ExecutorHolder;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import app.itemtypes.ItemViewTypeFactory;
import app.hilt.fragment.ChangePasswordBindingBase;

import logging.Logger2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * injectFragment casts this to FenreDorFragment, so only that subclass can be
 * attached.
 */
public abstract class FenreDorFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * The FragmentContextWrapper is null until initComponentManager first runs, and nothing here
     * replaces it afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds what the get-context fix flag reported. When it is true, getContext keeps returning
     * the wrapper even after super.getContext becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile, so the double-checked build below publishes a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps field injection to one run, since both attach overloads call injectFragment.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent first callers create
        // only one manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // The same lazily built manager generatedComponent reads, under the same lock.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null and contextReady is false, so null is returned
        // as a plain fragment would.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        // Callers receive the FragmentContextWrapper built around the host context, not the host context
        // itself.
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper once from the current host context; later calls, including those made
     * through getContext, do nothing.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Read only alongside the first wrapper build, so the flag stays fixed for the
            // fragment's life.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast first to ChangePasswordBindingBase and then to
            // FragmentComponentImpl. One value comes from that fragment component's provider; the
            // other three come from its appComponent.
            ChangePasswordBindingBase changePasswordBindingBase = (ChangePasswordBindingBase) generatedComponent();
            FenreDorFragment fenreDorFragment = (FenreDorFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) changePasswordBindingBase;
            AppComponentImpl appComponentImpl = fragmentComponentImpl.appComponent;
            fenreDorFragment.chatRepository = (ExecutorHolder) appComponentImpl.executorHolderProvider.get();
            fenreDorFragment.preferences = (ItemViewTypeFactory) fragmentComponentImpl.itemViewTypeFactoryProvider.get();
            fenreDorFragment.ffs = (FeatureFlags) appComponentImpl.featureFlagsProvider.get();
            fenreDorFragment.analytics = (logging.Logger) appComponentImpl.coroutineDispatchers.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is non-null when the wrapper is
        // built. In AndroidX, super.onAttach(Context) also calls the Activity overload when the
        // host has an activity.
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the FragmentContextWrapper as their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one now
        // attaching.
        ConversionsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
