/*
 * Hilt base for a fragment that creates one FragmentComponentManager lazily under a lock and wraps
 * the base context with it. It then injects its dependencies once. On attach, the order is: build
 * the context wrapper, then inject. getContext and the layout inflater hand out the wrapped
 * context instead of the raw one. injectFragment casts this to OnCallFragment and fills its fields
 * from the generated component's providers.
 */
package app.hilt.fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.api.model.ChatDaoImpl;
import app.di2.FragmentComponentImpl;
import logging.Logger;
import app.models.roster.Visitor;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.oncall.OnCallFragment;

import java.time.format.DateTimeFormatter;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    /** The fragment's component manager, made once under the lock like the component it holds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Double-checked locking: the volatile field lets a second thread see a fully built
        // manager without taking the lock.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentCache;
    }
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix alongside the wrapper; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean componentReady;
    /**
     * Guards injection, so attaching more than once does not re-run the provider lookups.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentCache;

    @Override
    public final Object generatedComponent() {
        // Uses the same lock and field as componentManager, so both entry points share a single
        // manager.
        if (this.componentCache == null) {
            Object lock;
            synchronized (lock = this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and componentReady is false. Otherwise
        // it returns the wrapper, building it on demand.
        if (super.getContext() == null && !this.componentReady) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed to ViewModelFactories.fromFragment as a delegate rather
        // than returned directly.
        return ViewModelFactories.fromFragment(this, delegate);
    }

    public final void ensureContextWrapper() {
        // Both fields are set only once, from the same base context, so componentReady never
        // changes after the wrapper exists.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the lookups, so if a cast below throws, a later attach will
            // not retry injection.
            this.injected = true;
            ChatDaoImpl component = (ChatDaoImpl) this.generatedComponent();
            // Any subclass other than OnCallFragment fails here with ClassCastException.
            OnCallFragment fragment = (OnCallFragment) this;
            FragmentComponentImpl fragmentImpl = (FragmentComponentImpl) component;
            fragment.siteVisitor = (Visitor) fragmentImpl.siteVisitor.get();
            fragment.onCallSupport = (oncall.OnCallSupport) fragmentImpl.activityComponent.locatingAdapter.get();
            fragment.h24Formatter = (DateTimeFormatter) fragmentImpl.appComponent.provider84.get();
            fragment.logger = (Logger) fragmentImpl.appComponent.dispatchersProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper, so views inflated through it
        // get the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check runs before the wrapper is built, so the first attach passes because the
        // wrapper is still null. A later attach must resolve to the same activity.
        ConversionsKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
}
