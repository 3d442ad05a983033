/*
 * Adds Hilt wiring to the review department escalation fragment: it lazily creates one component
 * manager, keeps one context wrapper and runs a one-time injection step on attach. Both onAttach
 * overloads build the wrapper first and then run the injection block, which the injected flag
 * guards. getContext and onGetLayoutInflater return wrapped contexts that are tied to this
 * fragment's manager.
 */
package app.escalation.department;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;
import com.melvedor.drarolio.ui.home.escalation.department.ReviewDepartmentEscalationFragment;

public abstract class ReviewDepartmentEscalationFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    /** The component manager, made once under the lock like the component it holds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Double-checked under lock with the volatile field, so concurrent first calls share one
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    public android.content.ContextWrapper contextWrapper;
    /**
     * Together with a null base context, this flag being false makes getContext return null.
     */
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so the block runs on the first attach only.
     */
    public boolean injected = false;

    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Context getContext() {
        // Before attach, when the flag is false, this returns null rather than wrapping a null
        // base context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls reuse them.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Set first so that the nested onAttach(Activity) call AndroidX makes from
        // onAttach(Context) skips the block.
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component is not a
            // HiltInstructionsComponent.
            HiltInstructionsComponent helper = (HiltInstructionsComponent) generatedComponent();
            ReviewDepartmentEscalationFragment fragment = (ReviewDepartmentEscalationFragment) this;

            helper.getClass();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle x) {
        LayoutInflater ret = super.onGetLayoutInflater(x);
        // The inflater is cloned with a wrapped context so that inflated views resolve through
        // this fragment's component.
        return ret.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ret, this));
    }

    public final void onAttach(Activity context) {
        super.onAttach(context);

        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the wrapper already belongs to another activity; before
        // the first attach there is no wrapper, so the check passes.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HiltInstructionsComponent helper = (HiltInstructionsComponent) generatedComponent();
            ReviewDepartmentEscalationFragment fragment = (ReviewDepartmentEscalationFragment) this;

            helper.getClass();
        }
    }
}
