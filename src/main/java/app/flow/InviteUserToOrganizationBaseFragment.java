/*
 * Base DialogFragment that connects InviteUserToOrganizationDF to Hilt. Its
 * FragmentComponentManager is built once by double-checked locking, the context and layout
 * inflater are wrapped with it, and ViewModelFactories wraps the default ViewModel factory. On
 * attach, ensureComponentManager builds the context wrapper. injectMembers then sets the
 * fragment's dialogHelper, once per instance, from the parent component's DialogManager provider.
 */
package app.flow;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import util.Checks;
import app.viewmodel.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentImpl;
import app.ui.base.DialogManager;
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF;

public abstract class InviteUserToOrganizationBaseFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /** The fragment's component manager, made once under the lock like the component it holds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Shares componentLock and the volatile field with generatedComponent, so either entry
        // point yields the same manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();
    /**
     * Guards injectMembers so the dialogHelper assignment happens once, even if both onAttach
     * overloads run.
     */
    public boolean fragmentInjected = false;

    /**
     * Null until ensureComponentManager wraps super.getContext(); getContext returns this wrapper,
     * not the host context.
     */
    public android.content.ContextWrapper componentManager;
    public boolean componentInjected;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Hands out the component-aware wrapper instead of the host context.
        if (super.getContext() == null && !componentInjected) {
            // Reached only when there is no host context and the fix-disabled flag is clear;
            // otherwise the wrapper is returned.
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to ViewModelFactories.fromFragment, whose
        // result replaces it.
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Created at most once; componentInjected is computed alongside it from the same base
        // context.
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            // generatedComponent is cast first to InviteUserToOrganizationInjector and then to
            // FragmentComponentImpl; a mismatch in either throws ClassCastException.
            InviteUserToOrganizationInjector component = (InviteUserToOrganizationInjector) generatedComponent();
            ((InviteUserToOrganizationDF)this).dialogHelper = (DialogManager)((FragmentComponentImpl) component).parentComponent.dialogManagerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must come first so that super.getContext() is set before it is wrapped.
        super.onAttach(context);

        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails only when a wrapper already exists and belongs to a different activity than the
        // one attaching now.
        Checks.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
