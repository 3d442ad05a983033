package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponentImpl;
import app.ui.auth.HiltSignInActivityBase;
import app.ui.base.DialogManager;
import com.melvedor.drarolio.ui.applock.PinLockHelper;
import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserActivity;
import config.SsoConfigurations;
import logging.Logger;
import app.ui.home.HiltPendingInviteActivityBase;

/**
 * The context-available hook that the embedded-browser sign-in (3), sign-in (4) and pending-invite (5) Hilt bases
 * register: on the first context it marks the activity injected and creates its component, as ActivityInjectionListener
 * does for activities whose graph holds no injector; the embedded-browser screen also gets its fields from it.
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
            HiltSignInActivityBase signIn = (HiltSignInActivityBase) activity;
            if (!signIn.injected) {
               signIn.injected = true;
               signIn.generatedComponent();
            }
            return;
         }
         case 5: {
            HiltPendingInviteActivityBase pendingInvite = (HiltPendingInviteActivityBase) activity;
            if (!pendingInvite.injected) {
               pendingInvite.injected = true;
               pendingInvite.generatedComponent();
            }
            return;
         }
         default:
            throw new AssertionError(index);
      }
   }
}
