/*
 * Performs member injection for five sign-in and home activities when their context becomes
 * available, with one listener class for all of them and index choosing the activity. Each branch
 * casts the held activity to its own type, then checks and sets its injected flag. It then takes
 * the activity's generated component and that component's singleton component, and copies provider
 * results into the activity's fields. Activity-scoped helpers such as pinLockHelper and the dialog
 * manager come from the activity component, and everything else from the app component. The index
 * must match the activity's real type, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponentImpl;
import app.di2.RepositoryHolder;
import app.di2.SwitchingProvider2;
import app.model.ServiceHandles;
import versioncontrol.AppVersionFetcher;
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
import com.melvedor.drarolio.ui.home.MainActivity;
import com.melvedor.drarolio.ui.home.OrganizationListActivity;
import com.melvedor.drarolio.organizations.SwitchOrganizationUseCase;
import com.melvedor.drarolio.common.db.AuthDatabase;
import com.melvedor.drarolio.common.db.PublicDatabase;
import com.melvedor.drarolio.common.prefs.PreferenceStore;
import android.app.AlarmManager;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import modules.AppModule;
import okhttp3.OkHttpClient;

/**
 * The context-available hook that the embedded-browser sign-in (3), sign-in (4), pending-invite (5), MainActivity (6) and
 * organization-list (7) Hilt bases
 * register: on the first context it marks the activity injected and sets the activity's fields from its component, as
 * ActivityInjectionListener does.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
   public final AppCompatActivity activity;
   public final int index;

   /**
    * The activity and index are paired once here, so a listener always injects the same activity
    * through the same branch.
    */
   public ContextAvailableListener(AppCompatActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public void onContextAvailable(Context context) {
      // The branch is chosen by index alone. For example, index 5 casts activity to
      // PendingInviteActivity and sets only appExecutors and logger.
      switch (index) {
         case 3: {
            // Field values come from the app component's providers, except pinLockHelper and
            // dialogHelper, which come from the activity component.
            AuthViaEmbeddedBrowserActivity browser = (AuthViaEmbeddedBrowserActivity) activity;
            // The flag is set before any provider is read. A second context callback on the same
            // activity therefore returns without replacing fields, and if a provider throws
            // partway, later callbacks do not retry.
            if (!browser.injected) {
               browser.injected = true;
               ActivityComponentImpl component = (ActivityComponentImpl) browser.generatedComponent();
               AppComponentImpl appComponent = component.singletonComponent;
               browser.pinLockHelper = (PinLockHelper) component.pinLockHelperProvider.get();
               browser.logger = (Logger) appComponent.dispatchersProvider.get();
               browser.dialogHelper = (DialogManager) component.dialogManagerProvider.get();
               // getProvider76 is read from the app component, unlike the two activity-component
               // helpers above it.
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
               // Three handles on the graph's one AppVersionFetcher (89, the layout.LayoutWrapper binding).
               AppVersionFetcher fetcher = (AppVersionFetcher) appComponent.getProvider89().get();
               // The same fetcher instance fills all three slots of the handle, so the three
               // handles cannot diverge.
               signIn.sessionStore = new ServiceHandles(fetcher, fetcher, fetcher);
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
               // Only the singleton component is used in this branch, so the activity component is
               // cast and not kept.
               AppComponentImpl appComponent = ((ActivityComponentImpl) pendingInvite.generatedComponent()).singletonComponent;
               pendingInvite.appExecutors = (ExecutorHolder) appComponent.executorHolderProvider.get();
               pendingInvite.logger = (Logger) appComponent.dispatchersProvider.get();
            }
            return;
         }
         case 6: {
            // fetchChatTypeForId and prefs have no binding in the graph; they stay unset.
            MainActivity main = (MainActivity) activity;
            if (!main.injected) {
               main.injected = true;
               ActivityComponentImpl component = (ActivityComponentImpl) main.generatedComponent();
               AppComponentImpl appComponent = component.singletonComponent;
               main.pinLockHelper = (PinLockHelper) component.pinLockHelperProvider.get();
               main.analyticsService = AppComponentImpl.settingsRepository(appComponent);
               main.flagsService = (FeatureFlags) appComponent.provider27.get();
               // The IO dispatcher is taken straight from kotlinx.coroutines rather than through a
               // provider, so every MainActivity gets the same shared dispatcher.
               main.ioDispatcher = Dispatchers.getIO();
               // "alarm" is the Context.ALARM_SERVICE key, looked up on the application context.
               main.alarmManager = (AlarmManager) AppModule.getAppContext(context).getSystemService("alarm");
            }
            return;
         }
         case 7: {
            OrganizationListActivity organizationList = (OrganizationListActivity) activity;
            if (!organizationList.injected) {
               organizationList.injected = true;
               ActivityComponentImpl component = (ActivityComponentImpl) organizationList.generatedComponent();
               AppComponentImpl appComponent = component.singletonComponent;
               // session is the holder SwitchingProvider2 id 0 builds; it reads only the singleton component.
               organizationList.session = new RepositoryHolder(new SwitchingProvider2(appComponent, component, null, 0));
               // A new use case on each injection, as for MessageNotificationHandlerActivity.
               organizationList.switchOrganization =
                     new SwitchOrganizationUseCase(
                           AppModule.getDefaultEventSink(),
                           (PreferenceStore) appComponent.preferencesProvider.get(),
                           (AuthDatabase) appComponent.authDatabaseProvider.get(),
                           (PublicDatabase) appComponent.publicDatabaseProvider.get(),
                           (Json) appComponent.dateFormatter.get(),
                           (OkHttpClient) appComponent.authClient.get(),
                           (OkHttpClient) appComponent.socketClient.get(),
                           AppComponentImpl.createCoroutineScope(appComponent));
            }
            return;
         }
         // Any index outside 3 to 7 ends here and throws an AssertionError carrying the index, so
         // a listener built with an unknown index fails on its first context instead of leaving
         // fields unset.
         default:
            throw new AssertionError(index);
      }
   }
}
