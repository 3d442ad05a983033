/*
 * Base for a Hilt-injected dialog fragment that is expected to be an
 * EscalationStatusDialogFragment. componentManager and generatedComponent share one volatile field
 * and componentLock, so whichever runs first creates the single FragmentComponentManager. On
 * attach it builds a context wrapper and then, once, sets the subclass's appSettings from the
 * component's publicUserSelections provider; getContext and onGetLayoutInflater supply wrapped
 * contexts.
 */
package ui.home.escalation;

import app.escalation.EscalationHolder;
import app.di2.FragmentComponentImpl;
import app.di2.PublicUserSelections;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltStatusFragmentBase
  extends DialogFragment
  implements GeneratedComponentManagerHolder
{
  public ContextWrapper fragmentContextWrapper;
  public boolean disableGetContext;
  public volatile FragmentComponentManager generatedComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  /** The fragment's component manager, made once under componentLock like the component it holds. */
  @Override
  public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager;
  }

  @Override
  public final Object generatedComponent()
  {
    // The volatile field and the recheck under componentLock let only one FragmentComponentManager be created per
    // fragment.
    if (generatedComponentManager == null) {
      synchronized (componentLock)
      {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Delegates to the manager, so the component itself comes from FragmentComponentManager rather
    // than from this class.
    return generatedComponentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext()
  {
    // While detached this returns null unless the flag read in ensureContextWrapper is set, in
    // which case the stored wrapper is still returned.
    if ((super.getContext() != null) || (disableGetContext))
    {
      ensureContextWrapper();
      return fragmentContextWrapper;
    }
    return null;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void ensureContextWrapper()
  {
    // Runs its body only on the first call; both the wrapper and the flag come from the context
    // current at that time.
    if (fragmentContextWrapper == null)
    {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContextWrapper();
    // The injected flag makes injection run once even though both onAttach overloads contain it.
    if (!injected)
    {
      injected = true;
      // The component is cast to EscalationHolder and then to FragmentComponentImpl, and this to
      // EscalationStatusDialogFragment, so these casts must hold for every subclass.
      EscalationHolder localUserDtoToUserMapper = (EscalationHolder)generatedComponent();
      ((EscalationStatusDialogFragment)this).appSettings = ((PublicUserSelections)((FragmentComponentImpl)localUserDtoToUserMapper).publicUserSelections.get());
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // Rejects a repeat attach to an activity other than the one the existing wrapper was made for;
    // the check passes when no wrapper exists yet.
    Preconditions.checkState((fragmentContextWrapper == null) || (FragmentComponentManager.findActivity(fragmentContextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Same once-only injection as in onAttach(Context); whichever overload runs first sets
    // appSettings.
    if (!injected)
    {
      injected = true;
      EscalationHolder localUserDtoToUserMapper = (EscalationHolder)generatedComponent();
      ((EscalationStatusDialogFragment)this).appSettings = ((PublicUserSelections)((FragmentComponentImpl)localUserDtoToUserMapper).publicUserSelections.get());
    }
  }
}
