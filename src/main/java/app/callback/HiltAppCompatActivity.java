/*
 * Base activity that wires dependency injection into its subclasses. The constructor registers an
 * ActivityInjectionListener with index 0. The class lazily creates one ActivityComponentManager,
 * which backs generatedComponent(), and routes default view-model creation through
 * ViewModelFactories. onCreate fetches the saved-state holder from that manager, and onDestroy
 * clears it.
 */
package app.callback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.melvedor.drarolio.ui.launcher.LauncherActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.viewmodel.ViewModelFactories;

public abstract class HiltAppCompatActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder savedStateHolder;
   /**
    * volatile, so the double-checked creation in componentManager() hands other threads a fully
    * built manager.
    */
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock;
   public boolean injected;

   public HiltAppCompatActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // The cast requires every instance to be a LauncherActivity. The listener fills the fields
      // when the context becomes available during onCreate.
      this.addOnContextAvailableListener(new ActivityInjectionListener((LauncherActivity) this, 0));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager componentManager() {
      // The first null check skips the lock once the manager exists. The second one, under the
      // lock, stops two threads from each creating a manager.
      if (this.activityComponentManager == null) {
         synchronized(this.componentLock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.activityComponentManager;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is fetched only when the application itself holds a component manager.
      // Otherwise savedStateHolder stays null, which is why onDestroy checks for null.
      if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
         this.savedStateHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder is given the default view-model creation extras before it is used.
         if (this.savedStateHolder.isInvalid()) {
            this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
