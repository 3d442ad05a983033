/*
 * Base for a Hilt-injected activity: it lazily creates one ActivityComponentManager, routes the
 * default ViewModel factory through ViewModelFactories, and ties a SavedStateHandleHolder to the
 * activity's lifecycle. onCreate fetches the holder from the component manager and onDestroy
 * clears it, so the holder is live only between those two calls.
 */
package app.auth.visibility;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserActivity;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.ui.ContextAvailableListener;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltActivityBase
  extends AppCompatActivity
  implements GeneratedComponentManagerHolder
{
  public SavedStateHandleHolder savedStateHandleHolder;
  public volatile ActivityComponentManager generatedComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public HiltActivityBase()
  {
    // Registered in the constructor so the listener runs when the context becomes available,
    // before onCreate; the cast requires every instance to be an AuthViaEmbeddedBrowserActivity.
    addOnContextAvailableListener(new ContextAvailableListener((AuthViaEmbeddedBrowserActivity)this, 3));
  }
  
  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Wraps the superclass factory so ViewModels created for this activity go through
    // ViewModelFactories.
    return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
  }
  
  /**
   * The volatile field and the second null check under componentLock create only one ActivityComponentManager per
   * activity, even under concurrent calls.
   */
  public final ActivityComponentManager componentManager()
  {
    if (generatedComponentManager == null) {
      synchronized (componentLock)
      {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponentManager;
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // The holder is fetched only when the application is itself a component holder, and extras are
    // set only when that holder reports itself invalid.
    if ((getApplication() instanceof GeneratedComponentManagerHolder) && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid())
    {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Read into a local and null-checked because onCreate leaves the field unset when the
    // application is not a component holder.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
