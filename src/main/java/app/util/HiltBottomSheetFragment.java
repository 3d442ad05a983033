/*
 * Base bottom sheet that plugs Hilt injection into a dialog fragment. A FragmentComponentManager
 * is built lazily under componentLock and supplies the component. The fragment's context is
 * swapped for a Hilt context wrapper, which getContext and the layout inflater both use. Each
 * onAttach overload runs the superclass attach, then ensureContext, then injectFields. The sheet's
 * executor holder and view model factory are filled once per instance.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di2.FragmentComponentImpl;
import dagger.hilt.android.components.FragmentComponent;
import app.model.ExecutorHolder;
import com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM;
import app.viewmodel.ViewModelFactories;

public abstract class HiltBottomSheetFragment extends app.ui.base.SafeBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Hilt wrapper around the base context, created by the first ensureContext and returned by
     * getContext from then on.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Read from the FragmentGetContextFix flag when the wrapper is built. While true, getContext
     * keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextInjected;

    public final Object componentLock = new Object();

    /**
     * Volatile so the unlocked first check in generatedComponent only ever sees a fully built
     * manager that another thread published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;

    /**
     * One-shot guard, so whichever onAttach overload runs first does the injection and later
     * attaches skip it.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.contextInjected) {
            ensureContext();
            return this.componentManager;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Requires this instance to be a PrioritySelectorFragment and the component to be a
     * FragmentComponentImpl, or a cast throws ClassCastException. The flag is set before the
     * casts, so a failed injection is not retried on a later attach.
     */
    public final void injectFields() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            PrioritySelectorFragment priorityFragment = (PrioritySelectorFragment) this;
            FragmentComponentImpl fragComp = (FragmentComponentImpl) component;
            // The executors come from the singleton component.
            priorityFragment.appExecutors = (ExecutorHolder) fragComp.singletonComponent.executorHolderProvider.get();
            // The view model's assisted factory: a new MessagePrioritySelectorVM at the priority the sheet is opened with.
            priorityFragment.viewModelFactory = MessagePrioritySelectorVM::new;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt context wrapper gives views inflated by this sheet that
        // wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists from an earlier attach, it must belong to this same activity. A
        // fragment reattached to a different activity fails this check.
        ConversionsKt.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFields();
    }
}
