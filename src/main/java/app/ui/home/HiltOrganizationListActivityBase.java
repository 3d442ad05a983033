/*
 * Gives the organization list activity its dependency-injection component and the view-model
 * factory its view models are built through. The constructor only registers the context-available
 * hook, which runs when AndroidX signals a context during onCreate. generatedComponent and
 * onCreate share one lazily built component manager. The saved-state holder is fetched after
 * super.onCreate and cleared after super.onDestroy.
 */
package app.ui.home;

import app.viewmodel.ViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.ContextAvailableListener;

import com.melvedor.drarolio.ui.home.OrganizationListActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt base of OrganizationListActivity: its context-available hook (ContextAvailableListener, kind 7) sets the activity's fields.
 */
public abstract class HiltOrganizationListActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;
  /** Lock guarding the lazy creation of the component manager. */
  public final Object componentLock = new Object();

  /** Component manager for this activity, created on first use. */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public boolean injected = false;

  public HiltOrganizationListActivityBase() {
    super();

    // The cast assumes only OrganizationListActivity extends this base; any other subclass fails
    // with a ClassCastException at construction.
    this.addOnContextAvailableListener(new ContextAvailableListener((OrganizationListActivity) this, 7));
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
    // Double-checked locking: once the manager exists the lock is skipped, and the inner check
    // keeps two racing threads from each creating a manager.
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
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      // The holder comes from the component manager only when the application is a component
      // holder; an invalid one is given this activity's default creation extras.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @java.lang.Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
