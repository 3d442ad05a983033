/*
 * Base fragment for the message screen that plugs in Hilt injection. One FragmentComponentManager,
 * created lazily under componentLock, backs both generatedComponent and componentManager. The
 * fragment's context and layout inflater go through Hilt context wrappers. Each onAttach overload
 * first makes sure the wrapper exists, then runs a one-time injection step. That step needs the
 * component to be a ChatRecipient and the instance to be a MessageFragment.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.viewmodel.ViewModelFactories;
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * The wrapped context that getContext hands out, built on first need and then kept.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Volatile for double-checked locking, so the unlocked null tests in getGeneratedComponent and
     * componentManager can only see a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();

    /**
     * Creates the manager at most once, even when two threads race. The second thread finds it
     * already set inside the lock and reuses it.
     */
    public final Object getGeneratedComponent() {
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
    public final Object generatedComponent() {
        return getGeneratedComponent();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The same manager generatedComponent builds, under the same lock.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public final Context getContext() {
        // Null only while there is no base context and the flag has not kept the wrapper in use.
        // Otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Builds the wrapper only on the first call. contextInjected is read from the base context
        // present at that moment and is not refreshed later.
        if (this.componentManager == null) {
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Setting the flag first means a second attach, through either overload, does not repeat
        // the step.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Each cast throws ClassCastException unless the component is a ChatRecipient and this
            // is a MessageFragment. The getClass call throws if the component is null.
            ChatRecipient injector = (ChatRecipient) getGeneratedComponent();
            MessageFragment messageFragment = (MessageFragment) this;
            injector.getClass();
        }
    }

    /**
     * Starts false for each new fragment. The field is declared below its use, which Java allows
     * for instance methods.
     */
    public boolean injectionDone = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the Hilt wrapper as context, so views inflated here see the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must come from this same activity, or the check
        // fails with the retained-fragment message.
        ConversionsKt.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ChatRecipient injector = (ChatRecipient) getGeneratedComponent();
            MessageFragment messageFragment = (MessageFragment) this;
            injector.getClass();
        }
    }
}
