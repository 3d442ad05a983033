/*
 * Supplies dependency injection for the message details fragment. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater with component-aware
 * ContextWrappers, and fills the fragment's fields from component providers on attach. Both
 * onAttach overloads run ensureContext, then injectIfNeeded. Their null check and injected flag
 * make repeated calls no-ops, so the order of attach callbacks does not matter.
 */
package app.chat.items;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.home.chat.message.details.MessageDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.di2.AppComponentImpl;
import app.di2.ClientHolder;
import app.di2.FragmentComponentImpl;
import app.featureflags.FeatureFlags;
import app.model.ExecutorHolder;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.chat.ChatItem;

public abstract class HiltMessageDetailsBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first ensureContext call after a base context exists.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Plain boolean, not volatile, so it only guards against repeat calls on the thread that
     * attaches the fragment.
     */
    public boolean injected = false;
    public boolean isSupportFragment;

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and checked again under componentLock, so only one FragmentComponentManager is
        // ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // The same manager generatedComponent builds, under the same lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and isSupportFragment is false.
        // Otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.isSupportFragment) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to ViewModelFactories.fromFragment together with
        // this fragment, rather than returning that factory unchanged.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Runs only once, so every later call keeps the first ContextWrapper and isSupportFragment value.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isSupportFragment = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the providers are read, so a second onAttach does not inject
            // twice.
            this.injected = true;
            // The casts assume the component is a FragmentComponentImpl and this object is a
            // MessageDetailsFragment. Any other type throws ClassCastException.
            MessageDetailsFragmentInjector injector = (MessageDetailsFragmentInjector) generatedComponent();
            MessageDetailsFragment fragment = (MessageDetailsFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            AppComponentImpl appComponent = fragmentComponent.appComponent;
            // This dependency comes from the app-level component, while the next two come from
            // fragment-level providers.
            fragment.chatNavigator = (ExecutorHolder) appComponent.executorHolderProvider.get();
            fragment.messageFormatter = (ChatItem) fragmentComponent.chatItemProvider.get();
            fragment.resourceProvider = (ClientHolder) fragmentComponent.clientHolderProvider.get();
            FeatureFlags featureFlags = (FeatureFlags) appComponent.featureFlagsProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null before ensureContext wraps it.
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this inflater uses an ContextWrapper built from it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach to a different activity fails here, because ensureContext would keep the
        // wrapper made for the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
