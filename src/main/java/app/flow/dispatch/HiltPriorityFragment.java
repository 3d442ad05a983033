package app.flow.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.templatemessage.MessageTemplatePriorityFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

/**
 * Base for MessageTemplatePriorityFragment. Its final hooks supply the component, a wrapped
 * context and inflater, and a one-time injection step on attach.
 */
public abstract class HiltPriorityFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** The fragment's component manager, made once under componentLock as generatedComponent() makes it. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Double-checked lazy creation. componentManager is volatile, so other threads see a fully
     * built manager, and at most one is created per fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null before attach unless contextReady is already set. Otherwise callers always get
     * the wrapper, not the raw host context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built only once. Later attaches keep the first one, which the check in
     * onAttach(Activity) compares against.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // super.onAttach(Context) calls onAttach(Activity) when the host is an Activity, so this
        // block may already have run. The flag limits it to one pass.
        if (!injected) {
            injected = true;
            // No members to inject; only the component and fragment types are checked
            DispatchCallbacks fragmentInjector = (DispatchCallbacks) generatedComponent();
            MessageTemplatePriorityFragment fragment = (MessageTemplatePriorityFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new ContextWrapper tied to this fragment and returns the clone,
        // not the inflater from super.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // In case this method is called before the Fragment is attached to a Context
        // (making this contextWrapper empty), make sure to check we're associating with the
        // correct Activity / Context
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        // Runs after the check, so the first Activity seen fixes the wrapper that any later attach
        // is compared with.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // No members to inject; only the component and fragment types are checked
            DispatchCallbacks fragmentInjector = (DispatchCallbacks) generatedComponent();
            MessageTemplatePriorityFragment fragment = (MessageTemplatePriorityFragment) this;
        }
    }

}
