/*
 * Injects CreateOrganizationFragment's repository and navigator and gives the fragment a context
 * bound to its component. Attaching builds the context wrapper and then runs inject. inject lazily
 * creates a single FragmentComponentManager under componentLock and copies the two values from the
 * activity component's providers. getContext and the cloned layout inflater both use wrapped
 * contexts. ViewModel requests go through ViewModelFactories, so keyed classes get the injected
 * factory.
 */
package app.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.FragmentComponentImpl;
import invite.InviteRepository;
import navigation.JoinOrganizationFlow;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, null until initComponentManager first runs and then kept for
     * getContext.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a reader outside the lock never sees a partly built manager during
     * double-checked creation.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set before the fields are filled, so inject does its work once even when both onAttach
     * overloads call it.
     */
    public boolean injected = false;
    public boolean contextRetrieved;

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock stops two threads that both saw null from each
        // building a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /** The fragment's component manager, made once under componentLock as generatedComponent() makes it. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the flag false, null is returned. Otherwise the wrapper is made
        // if needed and returned, even after the host context is gone.
        if (super.getContext() == null && !this.contextRetrieved) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.fromFragment(this, defaultViewModelProviderFactory);
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper. When the host context later reads null, this
            // value decides whether getContext still returns the wrapper.
            this.contextRetrieved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Casting this to CreateOrganizationFragment means any other subclass throws
            // ClassCastException here.
            CreateOrganizationFragmentInjector injector = (CreateOrganizationFragmentInjector) generatedComponent();
            ((CreateOrganizationFragment) this).helper =
                    (InviteRepository) ((FragmentComponentImpl) injector).activityComponent.inviteRepositoryProvider.get();
            ((CreateOrganizationFragment) this).navigator =
                    (JoinOrganizationFlow.Navigator) ((FragmentComponentImpl) injector).activityComponent.joinOrganizationNavigatorProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation then uses a context wrapper bound to this fragment instead of the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A first attach passes because no wrapper exists yet. A later attach to a different
        // activity fails the check with this message.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
