package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.u_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.bumptech.glide.d_2;
import com.melvedor.drarolio.ui.profile.SendPageDF;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.m_2;

/**
 * Base for SendPageDF; the once-only block is written inline in both onAttach overloads.
 */
public abstract class SendPageFragmentBase extends u_2 implements GeneratedComponentManagerHolder {
    public m_2 hiltContext;
    public boolean contextReady;
    /**
     * Volatile so a thread reading it without the lock sees a fully built holder.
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
        // Null only with no base context and contextReady false; otherwise returns the lazily
        // built wrapper.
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
        // The flag keeps this to one run per fragment instance, whichever overload comes first.
        if (!this.injected) {
            this.injected = true;
            SendPageComponent component = (SendPageComponent) this.generatedComponent();
            SendPageDF fragment = (SendPageDF) this;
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
        // Fails unless there is no wrapper yet or g_2.c of the existing wrapper returns this
        // activity.
        ConversionsKt.checkState(contextWrapper == null || g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            SendPageComponent component = (SendPageComponent) this.generatedComponent();
            SendPageDF fragment = (SendPageDF) this;
        }
    }

    public final void initContextIfNeeded() {
        // Builds the wrapper and fixes contextReady from d_2.D only on the first call.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new m_2(context, this);
            this.contextReady = d_2.D(super.getContext());
        }
    }
}
