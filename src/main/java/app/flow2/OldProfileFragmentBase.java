package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.G_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.bumptech.glide.d_2;
import com.melvedor.drarolio.ui.profile.OldProfileFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.m_2;

/**
 * Base for OldProfileFragment; the once-only injection block is written inline in both onAttach
 * overloads.
 */
public abstract class OldProfileFragmentBase extends G_2 implements GeneratedComponentManagerHolder {
    public m_2 hiltContext;
    public boolean contextReady;
    /**
     * Volatile pairs with the double-checked lock in generatedComponent, so the holder is seen
     * fully built.
     */
    public volatile g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Null only while there is no base context and contextReady is false.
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
        // The flag keeps this block to one run even if both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            OldProfileFragmentInjector injector = (OldProfileFragmentInjector) this.generatedComponent();
            OldProfileFragment fragment = (OldProfileFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the context m_2 builds from this inflater and fragment.
        return layoutInflater.cloneInContext(new m_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 contextWrapper = this.hiltContext;
        // A second attach must come from the same activity that g_2.c reports for the existing
        // wrapper.
        ConversionsKt.checkState(contextWrapper == null || g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            OldProfileFragmentInjector injector = (OldProfileFragmentInjector) this.generatedComponent();
            OldProfileFragment fragment = (OldProfileFragment) this;
        }
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new m_2(context, this);
            this.contextReady = d_2.D(super.getContext());
        }
    }
}
