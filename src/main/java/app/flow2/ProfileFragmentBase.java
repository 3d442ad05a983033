/*
 * Fragment base for ProfileFragment that wires it into Hilt. It has a lazily made
 * FragmentComponentManager and a context wrapper that getContext() returns and the layout inflater
 * uses. Each onAttach overload holds an inline injection that sets analyticsEventLogger from
 * AppComponentImpl.publicDatabase on the app component. The injected flag keeps that assignment to
 * one pass per instance, and onAttach(Activity) rejects an attach to an activity other than the
 * wrapper's.
 */
package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.melvedor.drarolio.ui.profile.ProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class ProfileFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned once from the host context by initContextIfNeeded() and kept for the life of the
     * fragment.
     */
    public ContextWrapper hiltContext;
    /**
     * True when the GetContext fix is off; getContext() then keeps returning the wrapper after the
     * host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the lock-free first check in both component methods sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The fragment's component manager, made once under componentLock like generatedComponent().
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder;
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null means there is no host context and contextReady is false; otherwise the wrapper is
        // made if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextIfNeeded();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's ViewModelFactories wraps this fragment's ordinary default factory.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextIfNeeded();
        // The same block sits in onAttach(Activity); whichever overload runs first does the work,
        // and the flag makes the other skip it.
        if (!this.injected) {
            this.injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector) this.generatedComponent();
            ProfileFragment f = (ProfileFragment) this;
            // Needs the component to be a FragmentComponentImpl; publicDatabase is a static
            // accessor that takes its appComponent.
            f.analyticsEventLogger = AppComponentImpl.publicDatabase(((FragmentComponentImpl) injector).appComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // The first attach passes with no wrapper; a repeat attach passes only for the same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector) this.generatedComponent();
            ProfileFragment f = (ProfileFragment) this;
            f.analyticsEventLogger = AppComponentImpl.publicDatabase(((FragmentComponentImpl) injector).appComponent);
        }
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
