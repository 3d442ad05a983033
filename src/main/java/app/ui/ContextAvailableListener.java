package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponentImpl;
import app.ui.base.DialogManager;
import com.melvedor.drarolio.ui.applock.PinLockHelper;
import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserActivity;
import config.SsoConfigurations;
import logging.Logger;
import app.featureflags.FeatureFlags;
import app.model.ExecutorHolder;
import authservice.AuthService;
import com.auth0.android.Auth0;
import com.melvedor.drarolio.ui.auth.login.SignInActivity;
import com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteActivity;

/**
 * The context-available hook that the embedded-browser sign-in (3), sign-in (4) and pending-invite (5) Hilt bases
 * register: on the first context it marks the activity injected and sets the activity's fields from its component, as
 * ActivityInjectionListener does.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
   public final AppCompatActivity activity;
   public final int index;

   public ContextAvailableListener(AppCompatActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public void onContextAvailable(Context context) {
      switch (index) {
         case 3: {
            // Field values come from the app component's providers, except pinLockHelper and
            // dialogHelper, which come from the activity component.
            AuthViaEmbeddedBrowserActivity browser = (AuthViaEmbeddedBrowserActivity) activity;
            if (!browser.injected) {
               browser.injected = true;
               ActivityComponentImpl component = (ActivityComponentImpl) browser.generatedComponent();
               AppComponentImpl appComponent = component.singletonComponent;
               browser.pinLockHelper = (PinLockHelper) component.pinLockHelperProvider.get();
               browser.logger = (Logger) appComponent.dispatchersProvider.get();
               browser.dialogHelper = (DialogManager) component.dialogManagerProvider.get();
               browser.ssoConfigurations = (SsoConfigurations) appComponent.getProvider76().get();
            }
            return;
         }
         case 4: {
            SignInActivity signIn = (SignInActivity) activity;
            if (!signIn.injected) {
               signIn.injected = true;
               ActivityComponentImpl component = (ActivityComponentImpl) signIn.generatedComponent();
               AppComponentImpl appComponent = component.singletonComponent;
               signIn.settingsStore = (Auth0) appComponent.getProvider77().get();
               signIn.analytics = (FeatureFlags) appComponent.provider27.get();
               signIn.pinLockHelper = (PinLockHelper) component.pinLockHelperProvider.get();
               signIn.authService = (AuthService) appComponent.getProvider50().get();
               signIn.logger = (Logger) appComponent.dispatchersProvider.get();
               signIn.connectivity = (DialogManager) component.dialogManagerProvider.get();
            }
            return;
         }
         case 5: {
            PendingInviteActivity pendingInvite = (PendingInviteActivity) activity;
            if (!pendingInvite.injected) {
               pendingInvite.injected = true;
               AppComponentImpl appComponent = ((ActivityComponentImpl) pendingInvite.generatedComponent()).singletonComponent;
               pendingInvite.appExecutors = (ExecutorHolder) appComponent.executorHolderProvider.get();
               pendingInvite.logger = (Logger) appComponent.dispatchersProvider.get();
            }
            return;
         }
         default:
            throw new AssertionError(index);
      }
   }
}
