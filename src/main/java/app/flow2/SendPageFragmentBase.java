/*
 * Dialog fragment base for SendPageDF that supplies the Hilt setup. It has a
 * FragmentComponentManager made once under componentLock and a context wrapper handed out by
 * getContext() and the layout inflater. Each onAttach overload does a one-time component lookup
 * typed as SendPageComponent. onAttach(Activity) also refuses a second attach to another activity.
 */
package app.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.melvedor.drarolio.ui.profile.SendPageDF;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class SendPageFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built the first time a context is needed and never replaced afterwards.
     */
    public ContextWrapper hiltContext;
    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext()
     * returns hiltContext even without a host context.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach runs first, so the component lookup happens once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock; the volatile field lets the unlocked first read see
        // a finished manager.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentHolder.generatedComponent();
    }

    /**
     * Shares generatedComponentHolder and its lock with generatedComponent(), so whichever is
     * called first creates the manager that both return.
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
    public final Context getContext() {
        // Returns null when detached with contextReady false, and the wrapper otherwise.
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
        // The flag is set before the lookup; generatedComponent() here also creates the component
        // manager on first attach.
        if (!this.injected) {
            this.injected = true;
            SendPageComponent component = (SendPageComponent) this.generatedComponent();
            SendPageDF fragment = (SendPageDF) this;
        }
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
        // Fails only when a wrapper exists and its activity differs from this one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            SendPageComponent component = (SendPageComponent) this.generatedComponent();
            SendPageDF fragment = (SendPageDF) this;
        }
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
