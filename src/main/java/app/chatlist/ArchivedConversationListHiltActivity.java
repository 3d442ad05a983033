/*
 * Base activity that connects the archived-conversation list screen to Hilt injection. The
 * constructor registers an injection listener that fires once a context is available. A component
 * manager, created lazily under a lock, backs generatedComponent. The default ViewModel factory is
 * wrapped by ViewModelFactories so injected view models can be built. onCreate takes the
 * saved-state holder from that manager and onDestroy clears it, so the holder lives exactly as
 * long as this activity.
 */
package app.chatlist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ActivityInjectionListener;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListActivity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ArchivedConversationListHiltActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object lock;
   public SavedStateHandleHolder savedStateHolder;
   public boolean injected;

   public ArchivedConversationListHiltActivity() {
      this.lock = new Object();
      this.injected = false;
      // The listener receives this activity cast to the concrete archived-list activity, so
      // constructing any other subclass throws ClassCastException here.
      this.addOnContextAvailableListener(new ActivityInjectionListener((ArchivedConversationListActivity) this, 14));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check inside stops two racing threads from each building a manager.
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only when the application itself holds a generated component is a holder fetched;
      // otherwise savedStateHolder stays null and onDestroy has nothing to clear.
      if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
         SavedStateHandleHolder componentHolder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHolder = componentHolder;
         // An invalid holder is given this activity's default view-model creation extras before
         // any view model is requested.
         if (componentHolder.isInvalid()) {
            this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      // super.onDestroy runs first; the null check covers the case where onCreate never set a
      // holder.
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
