/*
 * Base fragment that sets up dependency injection for SignInEnterEmailFragment through a lazily
 * built FragmentComponentManager. On attach, injectOnce wraps the host context, then the component
 * is cast to ProfileSectionSelections and injects this fragment once. getContext and
 * onGetLayoutInflater hand out the wrapped context. Subclasses must be SignInEnterEmailFragment,
 * or the casts throw ClassCastException.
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

import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment;

public abstract class HiltEmailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  public android.content.ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix in injectOnce; when true, getContext keeps returning the
   * wrapper after the base context is gone.
   */
  public boolean hasContext;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /** Lock guarding the lazy creation of the component manager. */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @java.lang.Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // inner check stops two threads from each building one.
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
    // Example: after detach, super.getContext() is null, so with hasContext false this returns
    // null rather than a stale wrapper.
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
    // Only the first call does work; later calls keep the first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @java.lang.Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectOnce();
    // Stops a second injection when both onAttach overloads run for one attach.
    if (!injected) {
      injected = true;
      ((ProfileSectionSelections) generatedComponent())
          .injectSignInEnterEmailFragment((SignInEnterEmailFragment) this);
    }
  }

  @java.lang.Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = contextWrapper;
    // Fails when an existing wrapper belongs to a different activity, that is, when one instance
    // is attached to a second host.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectOnce();
    if (!injected) {
      injected = true;
      ((ProfileSectionSelections) generatedComponent())
          .injectSignInEnterEmailFragment((SignInEnterEmailFragment) this);
    }
  }

  @java.lang.Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the wrapped context instead of the plain one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
