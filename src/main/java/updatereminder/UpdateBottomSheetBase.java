/*
 * Builds one FragmentComponentManager for the sheet on first use, with double-checked locking, and
 * wraps the fragment's context once in a context tied to this fragment. getContext, both onAttach
 * overloads and onGetLayoutInflater all pass through that wrapper. initContextIfNeeded creates it
 * on the first call, so later attaches reuse the same one. The view-model factory is the default
 * one passed through ViewModelFactories.fromFragment.
 */
package updatereminder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the update reminder bottom sheet: it has no injected fields, and gives the sheet its
 * component, its Hilt context and the Hilt view-model factory.
 */
public abstract class UpdateBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once and never replaced, so every later call returns this same wrapper.
     */
    public ContextWrapper hiltContext;
    public boolean contextReady;
    /**
     * Volatile, so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
    public Context getContext() {
        // With no attached context and the flag off, null is returned, as a detached fragment
        // would return. Once contextReady is true, the wrapper is returned even after the base
        // context is gone.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextIfNeeded();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, when there is no wrapper yet, or on a reattach to the same
        // activity. Attaching to a different activity fails with the given message.
        Preconditions.checkState(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper context, so views the sheet inflates see this
        // fragment's context, not the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /** Builds the Hilt context wrapper once, on the first call after the fragment has a context. */
    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed in the same first call as the wrapper, from the context that existed then.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
