package app.contacts.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import app.logging.Logger;
import app.pinlock.AppCallbacks;
import app.util.ConversionsKt;

import com.melvedor.drarolio.ui.contacts.ContactsFragment;
import com.melvedor.drarolio.utils.PermissionsManager;

/**
 * Base for ContactsFragment that builds the fragment's component and fills its injected fields on
 * attach.
 */
public abstract class ContactsFragmentHiltBase extends androidx.fragment.app.G_2 implements Xa.b_2 {
    public dagger.hilt.android.internal.managers.m_2 componentManager;
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.g_2 componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked locking: the volatile read skips the lock once set, and the inner check
        // stops a second instance being created.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentCache.a();
    }

    @Override
    public final Context getContext() {
        // Without a base context or an earlier wrapper, return null instead of wrapping a missing
        // context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Va.c_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper; later calls keep it.
        if (componentManager == null) {
            componentManager =
                    new dagger.hilt.android.internal.managers.m_2(super.getContext(), this);
            contextAvailable = com.bumptech.glide.d_2.D(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set first, so the second onAttach overload does not repeat injection.
            injected = true;
            GeneralUserBaseSelections injector = (GeneralUserBaseSelections) a();
            // The cast assumes ContactsFragment is the only subclass.
            ContactsFragment fragment = (ContactsFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            // visitor is built directly rather than from a provider, so each injection gets a
            // fresh instance.
            fragment.visitor = new AppCallbacks(11);
            AppComponentImpl appComponent = fragmentComponent.appComponent;
            fragment.permissionsManager = (PermissionsManager) appComponent.permissionsManagerProvider.get();
            fragment.logger = (Logger) appComponent.coroutineDispatchers.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated by this fragment get the wrapped component context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.m_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment is reattached to a different activity than its component
        // holds.
        ConversionsKt.checkState(componentManager == null || dagger.hilt.android.internal.managers.g_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
