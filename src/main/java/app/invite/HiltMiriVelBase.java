package app.invite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment;
import com.melvedor.drarolio.utils.PermissionsManager;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import app.ui.base.DialogManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import logging.Logger;
import invite.InviteRepository;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltMiriVelBase extends Fragment implements GeneratedComponentManagerHolder {

    /** The component manager, made once under the lock like the component it holds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean isSupportFragment;

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and checked again under componentLock, so at most one g_2
        // is created even with concurrent callers.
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
    public final Context getContext() {
        // Returns null only while the base context is null and isSupportFragment is false;
        // otherwise returns the ContextWrapper from ensureContext.
        if (super.getContext() == null && !this.isSupportFragment) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built only on the first call, so later calls keep the ContextWrapper made from the first base
        // context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isSupportFragment = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads reach this. The flag is set before the casts, so injection runs
        // at most once, even if a cast throws.
        if (!this.injected) {
            this.injected = true;
            // Assumes the component is a FragmentComponentImpl and this is an
            // MiriVelFragment; any other type throws ClassCastException.
            MiriVelFragmentInjector injector = (MiriVelFragmentInjector) generatedComponent();
            MiriVelFragment fragment = (MiriVelFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            InviteRepository inviteRepository = (InviteRepository) activityComponent.inviteRepositoryProvider.get();
            DialogManager dialogManager = (DialogManager) activityComponent.dialogManagerProvider.get();
            AppComponentImpl appComponent = fragmentComponent.appComponent;
            fragment.appUtils = (PermissionsManager) appComponent.permissionsManagerProvider.get();
            fragment.analytics = (logging.Logger) appComponent.loggerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see an ContextWrapper built from it rather than the raw
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach to a different activity fails here, because ensureContext would keep the
        // ContextWrapper made for the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
