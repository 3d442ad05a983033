/*
 * Base for a Hilt-injected fragment that is expected to be a SetAddressVisibilityFragment. On
 * attach it builds a context wrapper from the host context, then injects once by reading the
 * fragment component and setting the subclass's ffs field from the feature-flag provider.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the fragment component manager
 * is created lazily, once, behind a volatile field and a lock.
 */
package app.auth.visibility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponentImpl;
import app.api.model.ChatDaoImpl;
import app.di2.FragmentComponentImpl;
import app.featureflags.FeatureFlags;
import dagger.hilt.internal.GeneratedComponentManager;
import logging.Logger2;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltFragmentBase
  extends Fragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper fragmentContextWrapper;
  public boolean disableGetContext;
  public volatile FragmentComponentManager generatedComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  @Override
  public final Object generatedComponent()
  {
    if (generatedComponentManager == null) {
      synchronized (componentLock)
      {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext()
  {
    // Returns the wrapper while the fragment is attached, or also after detach when the flag read
    // in ensureContextWrapper is set; otherwise null.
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
    // The wrapper and the flag are computed together on the first call only, so a later host
    // context does not replace them.
    if (fragmentContextWrapper == null)
    {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  public final void injectIfNeeded()
  {
    // Both onAttach overloads call this; the flag makes the second call a no-op so fields are set
    // once.
    if (!injected)
    {
      injected = true;
      // The component is cast to ChatDaoImpl and then to FragmentComponentImpl to reach
      // appComponent, and this to SetAddressVisibilityFragment, so these casts must hold for every
      // subclass.
      ChatDaoImpl localChatDaoImpl = (ChatDaoImpl)generatedComponent();
      SetAddressVisibilityFragment localSetAddressVisibilityFragment = (SetAddressVisibilityFragment)this;
      AppComponentImpl localAppComponent = ((FragmentComponentImpl)localChatDaoImpl).appComponent;
      localSetAddressVisibilityFragment.ffs = (FeatureFlags)localAppComponent.featureFlagsProvider.get();
      // resolved but not stored
      Object localLogger = localAppComponent.coroutineDispatchers.get();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    // Clones the inflater around a wrapper from createContextWrapper so views it inflates get that
    // wrapped context.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // A repeat attach is allowed only to the activity the existing wrapper came from; a different
    // activity fails the check.
    Preconditions.checkState((fragmentContextWrapper == null) || (FragmentComponentManager.findActivity(fragmentContextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
