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
import app.visitor.AddressVisitor;

import com.bumptech.glide.d_2;
import com.melvedor.drarolio.ui.profile.EditProfileFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.m_2;

/**
 * Base for EditProfileFragment; injectFields casts this to it, so other subclasses fail there.
 */
public abstract class EditProfileFragmentBase extends G_2 implements GeneratedComponentManagerHolder {
    public m_2 hiltContext;
    public boolean contextReady;
    public volatile g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Unlocked read first; the second check under componentLock stops two threads from each
        // storing a holder.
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
        // Returns null only with no base context and contextReady false; otherwise builds the
        // wrapper on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextIfNeeded();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextIfNeeded();
        this.injectFields();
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
        // Fails when a wrapper exists and g_2.c of it is not this activity, as happens for a
        // retained fragment.
        ConversionsKt.checkState(contextWrapper == null || g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectFields();
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new m_2(context, this);
            this.contextReady = d_2.D(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            // Set before the fields are filled, so a throw partway leaves injection skipped on
            // later attaches.
            this.injected = true;
            EditProfileFragmentInjector injector = (EditProfileFragmentInjector) this.generatedComponent();
            EditProfileFragment editProfileFragment = (EditProfileFragment) this;
            editProfileFragment.optionalHelper = AppComponentImpl.publicDatabase(((FragmentComponentImpl) injector).appComponent);
            // A new AddressVisitor is made per injection, not taken from the component.
            editProfileFragment.addressVisitor = new AddressVisitor(0);
        }
    }
}
