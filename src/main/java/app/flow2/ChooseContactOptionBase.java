/*
 * Bottom-sheet base for ChooseContactOptionBottomSheetDF that hooks the fragment into Hilt. It
 * holds a lazily made FragmentComponentManager and swaps the host context and layout inflater for
 * wrappers bound to this fragment. On attach it sets the subclass's ffs field from the app
 * component's feature-flag provider. Each onAttach overload runs initContextIfNeeded() and then
 * injectFields(), and the injected flag stops a second pass from setting ffs again.
 */
package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.FragmentComponentImpl;
import app.featureflags.FeatureFlags;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvedor.drarolio.ui.profile.ChooseContactOptionBottomSheetDF;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class ChooseContactOptionBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by initContextIfNeeded(); getContext() hands out this wrapper instead of the raw
     * host context.
     */
    public ContextWrapper hiltContext;
    /**
     * Copied from the GetContext fix flag when the wrapper is built; when true, getContext()
     * returns the wrapper even while super.getContext() is null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards injectFields() and is never reset, so a second attach of the same instance does not
     * inject again.
     */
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
        // Null comes back only when the host context is gone and contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextIfNeeded();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel creation goes through Hilt's ViewModelFactories, built around this
        // fragment's ordinary default factory.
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
        // Views inflated through this fragment get a context made by ContextWrapper from the inflater and
        // this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // The first attach passes because hiltContext is still null; later attaches pass only if
        // the wrapper resolves to this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.injectFields();
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a FragmentComponentImpl and this must be a
            // ChooseContactOptionBottomSheetDF; otherwise a ClassCastException ends injection with
            // the flag already set.
            ChooseContactOptionInjector injector = (ChooseContactOptionInjector) this.generatedComponent();
            ChooseContactOptionBottomSheetDF chooseContactOptionBottomSheetDialogFragment = (ChooseContactOptionBottomSheetDF) this;
            chooseContactOptionBottomSheetDialogFragment.ffs = (FeatureFlags) ((FragmentComponentImpl) injector).appComponent.featureFlagsProvider.get();
        }
    }
}
