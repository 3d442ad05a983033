/*
 * Base fragment for SignUpEnterEmailFragment that lazily builds a Hilt fragment component, wraps
 * the host context, and on first attach fills the fragment's error logger and dialog manager
 * fields. Both onAttach overloads hold their own copy of the injection steps, guarded by the
 * injected flag, so only the first attach through either path fills the fields. getContext and
 * onGetLayoutInflater return the wrapped context, built once by initContextWrapper and reused
 * afterwards.
 */
package app.ui.auth2;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.auth.signup.email.SignUpEnterEmailFragment;
import app.di2.FragmentComponentImpl;
import app.ui.base.DialogManager;
import logging.ErrorLogger;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of {@link SignUpEnterEmailFragment}; resolves its component when attached. */
public abstract class HiltEnterEmailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built at most once under componentLock by double-checked locking. volatile ensures that a
     * non-null read sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper contextWrapper;
    public boolean useLegacyContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper _contextWrapper =
                contextWrapper;
        // Throws IllegalStateException if the fragment is reattached to an activity that differs
        // from the wrapper's. With no wrapper yet, the check passes.
        Preconditions.checkState(
                _contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initContextWrapper();
        // Flag set before the casts, so a ClassCastException here leaves the fields empty and is
        // not retried on the next attach.
        if (!injected) {
            injected = true;
            IndexedListBindingBase component = (IndexedListBindingBase) generatedComponent();
            SignUpEnterEmailFragment fragment = (SignUpEnterEmailFragment) this;
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
            // The error logger is taken from the singleton component's logger provider and cast to
            // ErrorLogger. It throws ClassCastException if that provider yields another type.
            fragment.errorLogger = (ErrorLogger) componentImpl.singletonComponent.loggerProvider.get();
            // The dialog manager comes from the activity component, so it belongs to the activity
            // this fragment is attached to.
            fragment.dialogHelper = (DialogManager) componentImpl.activityComponent.dialogManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same steps as the Activity overload. Whichever overload runs first injects, and the
        // other then skips.
        if (!injected) {
            injected = true;
            IndexedListBindingBase component = (IndexedListBindingBase) generatedComponent();
            SignUpEnterEmailFragment fragment = (SignUpEnterEmailFragment) this;
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
            fragment.errorLogger = (ErrorLogger) componentImpl.singletonComponent.loggerProvider.get();
            fragment.dialogHelper = (DialogManager) componentImpl.activityComponent.dialogManagerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check stops two
        // racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fromFragment(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached unless the legacy flag, set only in initContextWrapper,
        // asked to keep returning the wrapper.
        if (super.getContext() == null && !useLegacyContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag, so both stay tied to the
        // first host context.
        if (contextWrapper == null) {
            contextWrapper =
                    (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useLegacyContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper of itself, so views inflated here resolve against
        // the fragment's component context.
        return layoutInflater.cloneInContext(
                (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
