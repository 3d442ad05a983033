/*
 * Base fragment that attaches a Hilt component to the backup contact list screen. Attaching builds
 * one context wrapper, rejects a re-attach to a different activity, and looks up the component
 * once. The component manager is created lazily with double-checked locking, and both getContext
 * and the layout inflater expose the wrapper, so views inflated here use this fragment's wrapped
 * context.
 */
package app.settings.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.settings.notifications.BackupContactListFragment;

public abstract class BackupContactListFragmentHiltBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once from the host context by ensureComponentManager and reused by getContext and by
     * the activity check in onAttach(Activity).
     */
    public android.content.ContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when it is true, getContext returns the
     * wrapper even with no host context.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup that both onAttach overloads share.
     */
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
        if (!this.injectionDone) {
            this.injectionDone = true;
            NotificationsListener backupContactListFragmentComponent = (NotificationsListener) this.generatedComponent();
            ((BackupContactListFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The field is volatile and checked both outside and inside the lock, so concurrent first
        // calls build only one FragmentComponentManager.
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
        // Null is returned only while detached with the flag false; otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context, so inflated views see this fragment's wrapper instead
        // of the plain host context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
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
        // A wrapper from an earlier attach must point to this same activity; a different activity
        // makes checkState throw IllegalStateException.
        if (componentManager != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            NotificationsListener backupContactListFragmentComponent = (NotificationsListener) this.generatedComponent();
            ((BackupContactListFragment) this).getClass();
        }
    }
}
