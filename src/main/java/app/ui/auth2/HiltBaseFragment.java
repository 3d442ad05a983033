/*
 * Base fragment that builds a Hilt fragment component on demand, wraps the host context, and fills
 * the logger and dialog manager fields of SignUpEmailVerificationFragment. Either onAttach
 * overload creates the context wrapper first and then injects. The injected flag and the null
 * check on the wrapper make both steps no-ops on later attaches. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one, so views and injected
 * code see the component-aware context.
 */
package app.ui.auth2;

import app.ui.base.DialogManager;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.ViewModelFactories;

import app.di2.FragmentComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import logging.Logger2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailVerificationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/** Hilt base of {@link SignUpEmailVerificationFragment}; injects its fields when attached. */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set at most once through double-checked locking in generatedComponent. Being volatile, a
     * thread that reads it as non-null also sees the fully built manager.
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
        // Fails if the fragment is attached again to an activity other than the one the existing
        // wrapper was made for. The first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                _contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids taking the lock after setup. The second, inside the lock,
        // stops two threads from each building a manager.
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
        // Before attach, super.getContext() is null. Unless the legacy flag was set by an earlier
        // initContextWrapper, this returns null instead of building a wrapper around a null
        // context.
        if (super.getContext() == null && !useLegacyContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Runs its body only once, so the first context and flag are kept for the fragment's life.
        // That is why onAttach checks that a later activity matches the wrapper.
        if (contextWrapper == null) {
            contextWrapper =
                    (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useLegacyContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set before the casts below, so if a cast throws, a later attach will not
        // retry the injection.
        if (injected) return;

        injected = true;
        // The casts throw ClassCastException if this instance is not a
        // SignUpEmailVerificationFragment or the component is not a FragmentComponentImpl.
        BaseBottomSheetFragment component = (BaseBottomSheetFragment) generatedComponent();
        SignUpEmailVerificationFragment fragment = (SignUpEmailVerificationFragment) this;
        FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;

        // Inject directly into fragment.
        fragment.logger = (logging.Logger) componentImpl.singletonComponent.loggerProvider.get();
        // The logger comes from the singleton component, while the dialog manager comes from the
        // activity component and so belongs to the current activity.
        fragment.dialogHelper = (DialogManager) componentImpl.activityComponent.dialogManagerProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater around a wrapper built from it, so views inflated for this fragment
        // get the fragment's component context and not the activity's.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
