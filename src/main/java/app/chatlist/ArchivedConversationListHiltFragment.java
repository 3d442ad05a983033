/*
 * Hilt layer for the archived-conversation list fragment, sitting on the shared chat list
 * fragment. It keeps its own context wrapper, fragment-context flag and injected flag, distinct
 * from any fields with similar names in the parent. It overrides inject so this fragment's members
 * are filled from its fragment component. Both onAttach overloads build the wrapper if needed and
 * then inject. getContext and onGetLayoutInflater hand out context wrappers, so lookups and
 * inflated views go through the fragment's Hilt context.
 */
package app.chatlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import app.featureflags.FeatureFlags;
import app.util.ConversionsKt;

import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListFragment;
import com.melvedor.drarolio.ui.home.chat.ChatListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.conversation.ConversationNavigator;

import org.greenrobot.eventbus.EventBus;

import users.region.RegionDetector;

public abstract class ArchivedConversationListHiltFragment extends ChatListFragment {
   public ViewComponentManager.FragmentContextWrapper componentManager2;
   public boolean usesFragmentContext2;
   public boolean injected2 = false;

   @Override
   public final Context getContext() {
      // With no host context, null is returned unless the flag read from
      // isFragmentGetContextFixDisabled is true; in that case, or whenever a host exists, the
      // wrapper is returned, built on first use.
      if (super.getContext() == null && !this.usesFragmentContext2) {
         return null;
      }
      this.ensureComponentManager2();
      return this.componentManager2;
   }

   @Override
   public final void inject() {
      // The flag makes repeated calls do nothing, which matters because both onAttach overloads
      // call inject and a fragment can be attached more than once.
      if (!this.injected2) {
         this.injected2 = true;
         // generatedComponent is cast directly to the fragment component implementation; each
         // field is then filled either from a provider on that component or from the app component
         // it holds.
         ArchivedConversationListFragment_MembersInjector injector = (ArchivedConversationListFragment_MembersInjector)this.generatedComponent();
         ChatListFragment fragment = (ArchivedConversationListFragment) this;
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
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager2();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the parent's inflater in a new context wrapper, so every view inflated for
      // this fragment gets a context tied to the fragment.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureComponentManager2() {
      // Built only once; after the first call neither the wrapper nor the flag is recomputed for
      // this instance.
      if (this.componentManager2 == null) {
         Context context = super.getContext();
         this.componentManager2 = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         // The host context is read again here, so the flag comes from the same context the
         // wrapper was built around.
         this.usesFragmentContext2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager2;
      boolean sameActivity;
      // A null wrapper counts as a match. A wrapper already tied to a different activity means the
      // fragment has moved hosts, so checkState receives false along with the message below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      ConversionsKt.checkState(sameActivity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager2();
      this.inject();
   }
}
