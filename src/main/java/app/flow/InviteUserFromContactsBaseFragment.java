/*
 * Base DialogFragment that connects InviteUserToOrganizationFromContactsDF to Hilt and fills its
 * fields. The FragmentComponentManager is created lazily by double-checked locking and shared by
 * componentManager() and generatedComponent(). getContext and onGetLayoutInflater hand out context
 * wrappers built from it. Each onAttach overload wraps the context and then calls injectMembers,
 * which runs once per instance. That step sets executorHolder and jsonCodec from the app
 * component's providers and assigns a new NetworkUtils.
 */
package app.flow;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import util.Checks;
import app.viewmodel.ViewModelFactories;
import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import app.ui.auth.PublicUserSelections;
import app.drarolio.telemetry.NetworkUtils;
import app.model.ExecutorHolder;
import kotlinx.serialization.json.Json;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF;

public abstract class InviteUserFromContactsBaseFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /** The fragment's component manager, made once under the lock like the component it holds. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // This method and generatedComponent both create the manager under componentLock, so
        // whichever runs first builds the single instance.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * Volatile so the unlocked first null check never observes a half-constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    public android.content.ContextWrapper componentManager;
    /**
     * Set together with the wrapper; when true, getContext still returns the wrapper after the
     * host context is gone.
     */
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
            // Before attach, and after detach unless componentInjected is set, there is no context
            // to return.
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // The wrapper is built only once; a reattach keeps the first one, which is why
            // onAttach(Activity) compares activities.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // fragmentInjected makes this idempotent, since both onAttach overloads call it during one
        // attach.
        if (!fragmentInjected) {
            fragmentInjected = true;
            // The cast throws ClassCastException unless this instance is an
            // InviteUserToOrganizationFromContactsDF.
            InviteUserToOrganizationFromContactsDF hiltWrapper_HiltViewModelFactory = (InviteUserToOrganizationFromContactsDF) this;
            // The component is cast to PublicUserSelections and then to FragmentComponentImpl to
            // reach its appComponent, where the providers are held.
            AppComponentImpl c = ((FragmentComponentImpl) (PublicUserSelections) generatedComponent()).appComponent;
            hiltWrapper_HiltViewModelFactory.executorHolder = (ExecutorHolder) c.executorHolderProvider.get();
            // Unlike the other two fields, this is a fresh NetworkUtils built here for each
            // fragment rather than taken from a provider.
            hiltWrapper_HiltViewModelFactory.networkUtils = new NetworkUtils(9);
            hiltWrapper_HiltViewModelFactory.jsonCodec = (Json) c.jsonCodecProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapper around the inflater's context, so they
        // see the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach comes first so that super.getContext() is set before
        // ensureComponentManager wraps it.
        super.onAttach(context);

        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The first attach passes because componentManager is still null; afterwards the wrapper's
        // activity must be the one attaching.
        Checks.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
