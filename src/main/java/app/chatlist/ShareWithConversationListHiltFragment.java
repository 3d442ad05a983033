/*
 * Hilt layer for the share-with-conversation list fragment, built on the shared chat list
 * fragment. It holds its own context wrapper, fragment-context flag and injected flag, separate
 * from any similar fields higher up. It overrides inject to fill this fragment's members from its
 * fragment component. Both onAttach overloads build the wrapper on demand and then inject.
 * getContext and onGetLayoutInflater return Hilt context wrappers, so resource lookups and
 * inflated views resolve through the fragment.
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

import com.melvedor.drarolio.ui.home.chat.ChatListFragment;
import com.melvedor.drarolio.ui.home.chat.ShareWithConversationListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.conversation.ConversationNavigator;

import org.greenrobot.eventbus.EventBus;

import users.region.RegionDetector;

public abstract class ShareWithConversationListHiltFragment extends ChatListFragment {
   public ViewComponentManager.FragmentContextWrapper componentManager3;
   public boolean usesFragmentContext3;
   public boolean injected3 = false;

   @Override
   public final Context getContext() {
      // Without a host context, null is returned unless the flag read from
      // isFragmentGetContextFixDisabled is true; otherwise the wrapper is returned, created on
      // first use.
      if (super.getContext() == null && !this.usesFragmentContext3) {
         return null;
      }
      this.ensureComponentManager3();
      return this.componentManager3;
   }

   @Override
   public final void inject() {
      // The injected3 guard turns repeat calls into no-ops, since each attach path calls inject
      // and attach can happen more than once.
      if (!this.injected3) {
         this.injected3 = true;
         // The generated component is cast straight to the fragment component implementation; its
         // providers and the app component supply each field below.
         ShareWithConversationListFragment_MembersInjector injector = (ShareWithConversationListFragment_MembersInjector)this.generatedComponent();
         ChatListFragment fragment = (ShareWithConversationListFragment) this;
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
      // The wrapper is built before inject runs, and inject's guard means a repeated attach does
      // not refill the fields.
      this.ensureComponentManager3();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A fresh wrapper is built around each inflater the parent returns, so every view inflated
      // here gets the fragment's context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureComponentManager3() {
      // Built only once per instance; later calls keep both the wrapper and the flag as first set.
      if (this.componentManager3 == null) {
         Context context = super.getContext();
         this.componentManager3 = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         // Uses the same host context the wrapper was just built from.
         this.usesFragmentContext3 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager3;
      boolean sameActivity;
      // A missing wrapper is treated as the same activity. A wrapper that belongs to a different
      // activity makes checkState receive false and the retention message.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      ConversionsKt.checkState(sameActivity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager3();
      this.inject();
   }
}
