/*
 * Base bottom sheet that supplies Hilt injection for SMSNumberSheet. It lazily builds one
 * FragmentComponentManager and wraps the host context so that getContext() and inflated views
 * carry that manager. It fills the sheet's analyticsService field once on attach. Both onAttach
 * overloads run the same once-only injection, guarded by injected, and the Activity overload also
 * checks that the sheet is not attached to a different activity. initComponentManager must run
 * before getContext() can return the wrapper, and each onAttach calls it first.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvedor.drarolio.ui.bottomsheets.SMSNumberSheet;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponentImpl;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.util.ConversionsKt;
import app.viewmodel.ViewModelFactories;

public abstract class HiltSmsNumberSheetBase extends BottomSheetDialogFragment
      implements GeneratedComponentManagerHolder {
   /**
    * Holds the ContextWrapper built in initComponentManager, which getContext() returns.
    */
   public ContextWrapper componentManager;
   /**
    * Set from FragmentGetContextFix when the wrapper is made. When true, getContext() keeps
    * returning the wrapper after the host context is gone.
    */
   public boolean mustUnwrapContext;
   /**
    * volatile, so the double-checked creation in both methods below hands other threads a fully
    * built manager.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /** The sheet's component manager, made once under componentLock as generatedComponent() makes it. */
   @Override
   public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
      if (generatedComponentManager == null) {
         synchronized(componentLock) {
            if (generatedComponentManager == null) {
               generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return generatedComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      // Uses the same double-checked creation as componentManager(), so whichever of the two runs
      // first makes the only instance.
      if (generatedComponentManager == null) {
         synchronized(componentLock) {
            if (generatedComponentManager == null) {
               generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return generatedComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before initComponentManager runs, the flag is false, so a sheet with no host context gets
      // null.
      if (super.getContext() == null && !mustUnwrapContext) {
         return null;
      } else {
         initComponentManager();
         return componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.fromFragment(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initComponentManager() {
      // Runs once. Later calls keep the first wrapper and flag even if the host context changes.
      if (componentManager == null) {
         componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         mustUnwrapContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initComponentManager();
      // Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity. With
      // this guard, injection runs once whichever path gets here first.
      if (!injected) {
         injected = true;
         ChangePasswordBindingBase generated = (ChangePasswordBindingBase) generatedComponent();
         SMSNumberSheet fragment = (SMSNumberSheet) this;
         FragmentComponentImpl fragmentImpl = (FragmentComponentImpl) generated;
         // The component must be both a ChangePasswordBindingBase and a FragmentComponentImpl.
         // appComponent then feeds the static settingsRepository helper that fills
         // analyticsService.
         fragment.analyticsService = AppComponentImpl.settingsRepository(fragmentImpl.appComponent);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a wrapper context, so views inflated for the sheet carry the
      // component manager.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws with this message when a wrapper already exists for a different activity, because
      // initComponentManager never rebuilds the wrapper.
      ConversionsKt.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initComponentManager();
      if (!injected) {
         injected = true;
         ChangePasswordBindingBase generated = (ChangePasswordBindingBase) generatedComponent();
         SMSNumberSheet fragment = (SMSNumberSheet) this;
         FragmentComponentImpl fragmentImpl = (FragmentComponentImpl) generated;
         fragment.analyticsService = AppComponentImpl.settingsRepository(fragmentImpl.appComponent);
      }
   }
}
