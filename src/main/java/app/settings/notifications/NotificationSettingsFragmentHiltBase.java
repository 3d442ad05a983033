/*
 * Base class that binds a Hilt fragment component to the notification settings fragment. The first
 * attach creates the context wrapper, confirms that any earlier wrapper belongs to the new
 * activity, and fetches the component once behind the injectionDone flag. generatedComponent
 * creates its FragmentComponentManager lazily with double-checked locking, and getContext and
 * onGetLayoutInflater return wrapped contexts rather than the raw host.
 */
package app.settings.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsFragment;

public abstract class NotificationSettingsFragmentHiltBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    /**
     * Volatile, so a manager published inside the lock is seen by threads that skip the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Read from isFragmentGetContextFixDisabled; decides whether getContext may still return the
     * wrapper after the host context is gone.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory that ViewModelFactories.fromFragment builds from this fragment and
        // the default factory.
        return app.viewmodel.ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // injectionDone makes the component lookup happen once per instance, whichever onAttach
        // overload runs first.
        if (!this.injectionDone) {
            this.injectionDone = true;
            NotificationsProvider notificationSettingsFragmentComponent = (NotificationsProvider) this.generatedComponent();
            ((NotificationSettingsFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so the result is null when injected is
        // false and the earlier wrapper when it is true.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // The body runs only once; the flag is read from the same host context that the wrapper is
        // built on.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        android.content.ContextWrapper componentManager = this.componentManager;
        if (componentManager != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException when an existing wrapper belongs to another activity, which
        // happens if this fragment instance is attached again elsewhere.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            NotificationsProvider notificationSettingsFragmentComponent = (NotificationsProvider) this.generatedComponent();
            ((NotificationSettingsFragment) this).getClass();
        }
    }
}
