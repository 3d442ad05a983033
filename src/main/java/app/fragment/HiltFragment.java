package app.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.FragmentComponentImpl;
import app.invite.InviteRepository;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.G_2;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d_2;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.m_2;

/**
 * Fragment base that builds its component lazily and injects once, on the first onAttach.
 */
public abstract class HiltFragment extends G_2 implements GeneratedComponentManagerHolder {
    public m_2 componentManager;
    public final Object componentLock = new Object();
    public volatile g_2 generatedComponentManager;
    public boolean injected = false;
    public boolean contextRetrieved;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile, so the unlocked read never sees a
        // half-built manager, and the lock ensures only one is created.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    @Override // androidx.fragment.app.G_2
    public final Context getContext() {
        // Before attach, with no base context and none retrieved, return null rather than build a
        // component manager with no context.
        if (super.getContext() == null && !this.contextRetrieved) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.G_2
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so classes in the view model map are built by Hilt.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.fromFragment(this, defaultViewModelProviderFactory);
    }

    public final void initComponentManager() {
        // Runs once; both onAttach overloads and getContext call this, so later calls must keep
        // the first manager.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new m_2(context, this);
            this.contextRetrieved = d_2.D(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes a second onAttach call a no-op, so fields are injected only once.
        if (!this.injected) {
            this.injected = true;
            // Assumes this instance is a CreateOrganizationFragment; any other subclass fails the
            // cast.
            CreateOrganizationFragmentInjector injector = (CreateOrganizationFragmentInjector) generatedComponent();
            ((CreateOrganizationFragment) this).inviteRepository =
                    (InviteRepository) ((FragmentComponentImpl) injector).activityComponent.inviteRepositoryProvider.get();
        }
    }

    @Override // androidx.fragment.app.G_2
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.G_2
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context that includes this fragment, so inflated views can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(new m_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.G_2
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 componentManager = this.componentManager;
        // The manager must be unset or tied to this same activity; reattaching to a different one
        // fails here.
        ConversionsKt.checkState(componentManager == null || g_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
