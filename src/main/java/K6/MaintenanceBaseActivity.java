/*
 * Hilt base activity that makes its activity component lazily, sends default view model creation
 * through that component, and ties a saved state handle holder to the activity's lifetime. The
 * component manager is built once and shared by generatedComponent and onCreate. onCreate takes
 * the holder from that manager, and onDestroy clears it.
 */
package K6;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityInjectionListener;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the maintenance page: its fields are injected by the maintenance branch (7) of
 * {@link ActivityInjectionListener} once the context is available.
 */
public abstract class MaintenanceBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder savedStateHolder;
   /**
    * Volatile, so the double-checked creation in componentManager shows other threads a fully
    * built manager.
    */
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock;
   /**
    * Starts false. This class sets it nowhere else and never reads it.
    */
   public boolean injected;

   public MaintenanceBaseActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityInjectionListener(this, 7));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The unlocked null check skips the lock once the manager exists. The second check, made under
    * componentLock, stops two racing threads from each making a manager.
    */
   public final ActivityComponentManager componentManager() {
      if (this.activityComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.activityComponentManager;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is set only when the application holds a generated component.
      if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
         this.savedStateHolder = this.componentManager().getSavedStateHandleHolder();
         // Extras are set only on a holder that reports itself invalid. A valid holder keeps the
         // extras it already has.
         if (this.savedStateHolder.isInvalid()) {
            this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The holder stays null when the application holds no generated component, because onCreate
      // then skips it. In that case nothing is cleared.
      SavedStateHandleHolder holder = this.savedStateHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
