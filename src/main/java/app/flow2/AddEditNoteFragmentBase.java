package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.u_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.FragmentComponentImpl;
import app.ui.base.DialogManager;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.bumptech.glide.d_2;
import com.melvedor.drarolio.ui.profile.AddEditNoteDF;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.m_2;

/**
 * Base for AddEditNoteDF; injectFields casts this to it, so any other subclass fails there.
 */
public abstract class AddEditNoteFragmentBase extends u_2 implements GeneratedComponentManagerHolder {
    public m_2 hiltContext;
    public boolean contextReady;
    /**
     * Volatile so a reader that sees it set also sees it fully constructed.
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
        // Null only when there is no base context and contextReady is false.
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
        // A repeat attach passes only if g_2.c of the current wrapper returns this activity.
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
            // Set before the lookup, so a failure here is not retried on a later attach.
            this.injected = true;
            AddEditNoteBindingBase addEditNoteBindingBase = (AddEditNoteBindingBase) this.generatedComponent();
            AddEditNoteDF addEditNoteDialogFragment = (AddEditNoteDF) this;
            addEditNoteDialogFragment.dialogManager = (DialogManager) ((FragmentComponentImpl) addEditNoteBindingBase).activityComponent.dialogManagerProvider.get();
        }
    }
}
