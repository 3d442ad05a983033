/*
 * Hilt base for the chat list fragment, with two lazily built pieces of state. A fragment
 * component manager, created once under a lock, backs both generatedComponent and
 * componentManager. A context wrapper is what getContext and the layout inflater hand out. inject
 * fills the chat list fragment's dependencies once. Both onAttach overloads build the wrapper
 * before injecting, and the activity overload first checks that the fragment has not moved to
 * another activity. The default ViewModel factory is wrapped so Hilt can supply view models.
 */
package app.chatlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import app.featureflags.FeatureFlags;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

import com.melvedor.drarolio.ui.home.chat.ChatListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.conversation.ConversationNavigator;

import org.greenrobot.eventbus.EventBus;

import users.region.RegionDetector;

public abstract class ChatListHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Null until the first onAttach, or until getContext is called while a host context exists.
    */
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean usesFragmentContext;
   /**
    * volatile so the unlocked null checks in generatedComponent and componentManager see a fully
    * constructed manager.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object lock;
   /**
    * Set on the first inject call; every later call returns without touching the fields.
    */
   public boolean injected;

   public ChatListHiltFragment() {
      this.lock = new Object();
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: only a caller that finds no manager takes the lock, and the second
      // check stops a racing thread from building a second one.
      if (this.fragmentComponentManager == null) {
         synchronized(this.lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager.generatedComponent();
   }

   @Override
   public final GeneratedComponentManager<?> componentManager() {
      // The same lazily built manager generatedComponent reads, under the same lock.
      if (this.fragmentComponentManager == null) {
         synchronized(this.lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager;
   }

   @Override
   public Context getContext() {
      // Null only when there is no host context and the flag from isFragmentGetContextFixDisabled
      // is false; otherwise the wrapper is returned, built on demand.
      if (super.getContext() == null && !this.usesFragmentContext) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         // Evaluated against the host context once, together with the wrapper; it is not refreshed
         // on later attaches.
         this.usesFragmentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Left overridable; this version casts this to ChatListFragment, so any subclass that is not
    * one must override it or get a ClassCastException.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component is cast directly to the fragment component implementation, and its
         // providers and app component supply each field in turn.
         ChatListFragment_MembersInjector injector = (ChatListFragment_MembersInjector)this.generatedComponent();
         ChatListFragment fragment = (ChatListFragment) this;
         FragmentComponentImpl component = (FragmentComponentImpl)injector;
         fragment.typeFactory = (ConversationNavigator)component.conversationNavigatorProvider.get();
         AppComponentImpl app = component.appComponent;
         fragment.appConfig = AppComponentImpl.conversationRepository(app);
         fragment.ffs = (FeatureFlags)app.featureFlagsProvider.get();
         fragment.regionDetector = (RegionDetector)app.regionDetectorProvider.get();
         fragment.userRepository = AppComponentImpl.userRepository(app);
         // The screen's logger (its list refresh logs through it) and locale, which nothing else here sets.
         fragment.logger = (logging.Logger)app.loggerProvider.get();
         fragment.locale = AppComponentImpl.flowRepository(app);
         EventBus sessionManager = (EventBus)app.sessionManagerProvider.get();
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is created before injection, and inject's own guard keeps repeated attaches
      // from injecting twice.
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the parent's inflater in a new context wrapper on every call, so views are inflated
      // with the fragment's Hilt context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
      boolean sameActivity;
      // No wrapper yet counts as the same activity. A wrapper tied to a different activity sends
      // false to checkState, along with the retention message.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      ConversionsKt.checkState(sameActivity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }
}
