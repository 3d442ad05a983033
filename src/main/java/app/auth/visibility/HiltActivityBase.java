package app.auth.visibility;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserActivity;

import app.compat.CompatActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.listeners.ContextAvailableListener;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.b_2;
import dagger.hilt.android.internal.managers.i_2;

public abstract class HiltActivityBase
  extends CompatActivity
  implements GeneratedComponentManagerHolder
{
  public i_2 savedStateHandleHolder;
  public volatile b_2 generatedComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public HiltActivityBase()
  {
    // Registered in the constructor so the listener is in place before onCreate. The cast means
    // any subclass other than AuthViaEmbeddedBrowserActivity throws on construction.
    addOnContextAvailableListener(new ContextAvailableListener((AuthViaEmbeddedBrowserActivity)this, 3));
  }
  
  @Override
  public final Object generatedComponent()
  {
    return componentManager().a();
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
  }
  
  /**
   * The volatile field and the second null check under componentLock create only one b_2 per
   * activity, even under concurrent calls.
   */
  public final b_2 componentManager()
  {
    if (generatedComponentManager == null) {
      synchronized (componentLock)
      {
        if (generatedComponentManager == null) {
          generatedComponentManager = new b_2(this);
        }
      }
    }
    return generatedComponentManager;
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Short-circuit: the holder is fetched only when the application holds a generated component.
    // Otherwise it stays null and onDestroy skips it.
    if ((getApplication() instanceof GeneratedComponentManagerHolder) && (savedStateHandleHolder = componentManager().c()).a())
    {
      savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
    }
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    i_2 holder = savedStateHandleHolder;
    if (holder != null) {
      // Drops the stored creation extras so the holder keeps no reference after destruction.
      holder.a = null;
    }
  }
}
