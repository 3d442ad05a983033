/*
 * Base dialog fragment that wires Hilt injection into AddEditNoteDF. It lazily builds one
 * FragmentComponentManager per instance and wraps the host context, so getContext() and inflated
 * views see this fragment's component. On attach it fills dialogHelper from the activity
 * component. Both onAttach overloads run initContextIfNeeded() and then injectFields(), and the
 * injected flag keeps injection to one pass. The check in onAttach(Activity) refuses a later
 * attach to a different activity, so an instance must not be reused across hosts.
 */
package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.FragmentComponentImpl;
import app.ui.base.DialogManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.melvedor.drarolio.ui.profile.AddEditNoteDF;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class AddEditNoteFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Made on first attach and never rebuilt afterwards, which is what lets onAttach(Activity)
     * compare the old host with the new one.
     */
    public ContextWrapper hiltContext;
    /**
     * True when the GetContext fix flag is disabled; then getContext() keeps returning hiltContext
     * even after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked creation in componentManager() and generatedComponent() gives
     * other threads a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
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
        // With no host context and contextReady false this matches a detached fragment and yields
        // null; otherwise the wrapper is built if needed and returned.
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
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this same activity; any other activity fails the check.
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
        // The flag is set before the lookup, so the two onAttach paths inject only once. The casts
        // require the component to be a FragmentComponentImpl and this to be an AddEditNoteDF.
        if (!this.injected) {
            this.injected = true;
            AddEditNoteBindingBase addEditNoteBindingBase = (AddEditNoteBindingBase) this.generatedComponent();
            AddEditNoteDF addEditNoteDialogFragment = (AddEditNoteDF) this;
            addEditNoteDialogFragment.dialogHelper = (DialogManager) ((FragmentComponentImpl) addEditNoteBindingBase).activityComponent.dialogManagerProvider.get();
        }
    }
}
