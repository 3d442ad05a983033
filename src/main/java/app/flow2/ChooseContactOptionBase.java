package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.FragmentComponentImpl;
import app.featureflags.FeatureFlags;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.bumptech.glide.d_2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvedor.drarolio.ui.profile.ChooseContactOptionBottomSheetDF;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.m_2;

/**
 * Base for ChooseContactOptionBottomSheetDF; the cast in injectFields fails for any other
 * subclass.
 */
public abstract class ChooseContactOptionBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public m_2 hiltContext;
    public boolean contextReady;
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
        // With contextReady true, the wrapper is returned even after the base context is gone.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextIfNeeded();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework default factory to ViewModelFactories.fromFragment and returns what
        // that builds.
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
        // Views inflated through this fragment get a context made by m_2 from the inflater and
        // this fragment.
        return layoutInflater.cloneInContext(new m_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 contextWrapper = this.hiltContext;
        ConversionsKt.checkState(contextWrapper == null || g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectFields();
    }

    public final void initContextIfNeeded() {
        // Only the first call builds the wrapper; contextReady is fixed from d_2.D at that moment.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new m_2(context, this);
            this.contextReady = d_2.D(super.getContext());
        }
    }

    public final void injectFields() {
        // Both onAttach overloads reach this; the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ChooseContactOptionInjector injector = (ChooseContactOptionInjector) this.generatedComponent();
            ChooseContactOptionBottomSheetDF chooseContactOptionBottomSheetDialogFragment = (ChooseContactOptionBottomSheetDF) this;
            // featureFlags comes from the app-level component, reached through the fragment
            // component.
            chooseContactOptionBottomSheetDialogFragment.featureFlags = (FeatureFlags) ((FragmentComponentImpl) injector).appComponent.featureFlagsProvider.get();
        }
    }
}
