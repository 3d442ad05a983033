package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.G_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.bumptech.glide.d_2;
import com.melvedor.drarolio.ui.profile.ProfileFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.m_2;

/**
 * Base for ProfileFragment; both onAttach overloads cast this to it, so other subclasses fail.
 */
public abstract class ProfileFragmentBase extends G_2 implements GeneratedComponentManagerHolder {
    public m_2 hiltContext;
    public boolean contextReady;
    public volatile g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no holder exists; the inner check keeps a single holder.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new g_2(this);
                }
            }
        }

        return this.generatedComponentHolder.a();
    }

    @Override
    public final Context getContext() {
        // Null only with no base context and contextReady false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextIfNeeded();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework default factory to ViewModelFactories.fromFragment and returns the
        // result.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextIfNeeded();
        // Guarded by the flag so a second onAttach overload on the same attach does not inject
        // again.
        if (!this.injected) {
            this.injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector) this.generatedComponent();
            ProfileFragment f = (ProfileFragment) this;
            f.viewModelFactory = AppComponentImpl.publicDatabase(((FragmentComponentImpl) injector).appComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new m_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 contextWrapper = this.hiltContext;
        // A repeat attach passes only when g_2.c of the current wrapper returns this activity.
        ConversionsKt.checkState(contextWrapper == null || g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector) this.generatedComponent();
            ProfileFragment f = (ProfileFragment) this;
            f.viewModelFactory = AppComponentImpl.publicDatabase(((FragmentComponentImpl) injector).appComponent);
        }
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new m_2(context, this);
            // contextReady is captured once, together with the wrapper, from d_2.D.
            this.contextReady = d_2.D(super.getContext());
        }
    }
}
