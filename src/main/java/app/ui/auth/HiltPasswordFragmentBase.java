/*
 * Base fragment that sets up dependency injection for SignInEnterPasswordFragment through a lazily
 * built FragmentComponentManager. Attaching wraps the host context via injectOnce, then casts the
 * component to PublicUserSelections to inject this fragment, at most once per instance. getContext
 * and onGetLayoutInflater expose the wrapped context. Subclasses must be
 * SignInEnterPasswordFragment, or the casts throw ClassCastException.
 */
package app.ui.auth;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment;

public abstract class HiltPasswordFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  public android.content.ContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix in injectOnce; when true, getContext still returns the
   * wrapper once the base context is null.
   */
  public boolean hasContext;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /** Lock guarding the lazy creation of the component manager. */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @java.lang.Override
  public final Object generatedComponent() {
    // The volatile field plus the second null check under the lock means only one manager is ever
    // built, even with racing threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @java.lang.Override
  public final Context getContext() {
    // Example: once detached, super.getContext() is null; with hasContext false the method returns
    // null and never wraps.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    injectOnce();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectOnce() {
    // Later calls are no-ops, so the wrapper and flag come from the first context seen.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @java.lang.Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectOnce();
    // The flag keeps injection to one run even when both onAttach overloads fire for the same
    // attach.
    if (!injected) {
      injected = true;
      ((PublicUserSelections) generatedComponent()).injectSignInEnterPasswordFragment((SignInEnterPasswordFragment) this);
    }
  }

  @java.lang.Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = contextWrapper;
    // Throws with this message if the existing wrapper resolves to another activity.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectOnce();
    if (!injected) {
      injected = true;
      ((PublicUserSelections) generatedComponent()).injectSignInEnterPasswordFragment((SignInEnterPasswordFragment) this);
    }
  }

  @java.lang.Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapped context through the cloned inflater.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
