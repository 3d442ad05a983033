/*
 * Base activity for SignInActivity that builds its ActivityComponentManager lazily and exposes its
 * component. The constructor registers a ContextAvailableListener for this activity; onCreate
 * fetches the manager's SavedStateHandleHolder and fills its extras when invalid, and onDestroy
 * clears it.
 */
package app.ui.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.ContextAvailableListener;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.auth.login.SignInActivity;

public abstract class HiltSignInActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null when the application does not hold a component manager, since onCreate then skips
   * assigning it.
   */
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
  /** Lock guarding the lazy creation of the component manager. */
  public final Object componentLock = new Object();

  /** Component manager for this activity, created on first use. */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public boolean injected = false;

  public HiltSignInActivityBase() {
    super();

    // The cast requires the concrete class to be SignInActivity; otherwise construction throws
    // ClassCastException.
    this.addOnContextAvailableListener(new ContextAvailableListener((SignInActivity) this, 4));
  }

  @java.lang.Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field: at most one manager is built, and later calls
    // skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @java.lang.Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this check the holder is never fetched and onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a valid holder keeps its
      // current extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @java.lang.Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose onCreate skipped the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
