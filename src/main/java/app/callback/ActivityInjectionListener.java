/*
 * Injects fields into one activity when its context becomes available, using one switch arm per
 * activity type chosen by the index fixed at construction. Most arms cast the held activity to its
 * concrete type and set its injected flag so the work runs once. They then take the activity's
 * generated component, cast it to ActivityComponentImpl, and copy values from it or from its
 * singletonComponent providers into the activity's fields. Other arms hand the work to the
 * activity's own inject() method, and index 28 prepares the AppCompat delegate instead. The index
 * and the activity type must match, or the cast throws ClassCastException.
 */
package app.callback;

import app.ui.base.DialogManager;
import app.ui.base.LoggingActivity;
import app.ui.base.NotificationBaseActivity;
import app.intro.OnboardingEntryPoint;
import app.home.status.HomeStatusComponent;
import app.chat.params.ChatRepositoryHolderB;
import app.chat.params.ChatRepositoryHolderF;
import com.melvedor.drarolio.chat.data.ChatRepository;
import modules.AppModule;
import app.maintenance.MaintenancePageRepository;
import app.analytics.events.AnalyticsTracker;
import app.featureflags.FeatureFlags;
import app.model.ExecutorHolder;
import app.message.adapters.MessageTemplatePagerAdapter;
import app.activity.base.EulaActivityComponent;
import app.activity.base.TosActivityComponent;
import app.welnoro.WelnoRoEntryPoint;
import app.settings.status.SettingsStatusHolder;
import app.templatemessage.MessageTemplateListComponent;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponentImpl;
import app.di2.TosViewModelFactory;
import app.maintenance.MaintenanceEntryPoint;
import okhttp3.OkHttpClient;
import kotlinx.serialization.json.Json;
import logging.Logger;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.melvedor.drarolio.changepassword.ChangePasswordActivity;
import com.melvedor.drarolio.common.db.AuthDatabase;
import com.melvedor.drarolio.common.db.PublicDatabase;
import com.melvedor.drarolio.common.prefs.PreferenceStore;
import com.melvedor.drarolio.auth.data.AuthLocalDataSource;
import com.melvedor.drarolio.forgetpassword.ForgetPasswordActivity;
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity;
import com.melvedor.drarolio.notification.NotificationHelper;
import com.melvedor.drarolio.onboarding.welnoro.WelnoRoActivity;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationActivity;
import com.melvedor.drarolio.organizations.SwitchOrganizationUseCase;
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity;
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity;
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity;
import com.melvedor.drarolio.ui.home.MessageNotificationHandlerActivity;
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListActivity;
import com.melvedor.drarolio.ui.home.chat.ShareWithConversationListActivity;
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity;
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationActivity;
import com.melvedor.drarolio.ui.launcher.LauncherActivity;
import com.melvedor.drarolio.ui.applock.PinLockHelper;
import com.melvedor.drarolio.session.SessionService;
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity;
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity;
import com.melvedor.drarolio.ui.profile.ProfileActivity;
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsActivity;
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity;
import com.melvedor.drarolio.ui.tasks.TaskActivity;
import com.melvedor.drarolio.ui.tasks.TaskListActivity;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateActivity;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity;
import com.melvedor.drarolio.ui.templatemessage.ReadMessageTemplateDetailsActivity;
import com.melvedor.drarolio.ui.templatemessage.UnReadMessageTemplateDetailsActivity;
import com.melvedor.drarolio.ui.tos.EULAActivity;
import com.melvedor.drarolio.ui.tos.TOSActivity;

/**
 * Injects the dependencies of the activity selected by {@code index} once its context is available.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
   /**
    * Selects the arm in onContextAvailable. Values 0 to 28 pick named arms, and every other value
    * falls to the default arm.
    */
   public final int index;
   /**
    * The activity this listener was registered on. Each arm casts it to the concrete type its
    * index expects.
    */
   public final AppCompatActivity activity;

   /**
    * Meant to be passed to addOnContextAvailableListener, as HiltAppCompatActivity does with index
    * 0. ComponentActivity then calls it while onCreate runs, so fields are filled before the
    * activity's own onCreate code uses them.
    */
   public ActivityInjectionListener(AppCompatActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Every arm ends with return, so exactly one arm runs per call. The context argument is not
      // read by any arm.
      switch (index) {
         case 0: {
            LauncherActivity launcher = (LauncherActivity) activity;
            // Setting injected before any provider is read means a second callback on the same
            // instance does nothing.
            if (!launcher.injected) {
               launcher.injected = true;
               // generatedComponent() builds or returns the activity's component. The casts
               // require it to be an ActivityComponentImpl, whose singletonComponent field reaches
               // the application-level component and its providers.
               ActivityComponentImpl component =
                     (ActivityComponentImpl) (LauncherComponent) launcher.generatedComponent();
               AppComponentImpl appComponent = component.singletonComponent;
               NotificationHelper notificationHelper = (NotificationHelper) appComponent.provider53.get();
               PreferenceStore preferenceStore = (PreferenceStore) appComponent.preferencesProvider.get();
               // pinLockHelperProvider belongs to the activity-level component, while the other
               // values here come from the application-level one.
               launcher.pinLockHelper = (PinLockHelper) component.pinLockHelperProvider.get();
               launcher.sessionManager = (SessionService) appComponent.provider43.get();
               AuthLocalDataSource authLocalDataSource = (AuthLocalDataSource) appComponent.provider13.get();
               FeatureFlags featureFlags = (FeatureFlags) appComponent.provider27.get();
               launcher.logger = (Logger) appComponent.dispatchersProvider.get();
            }

            return;
         }
         // Arms that call inject() leave both the once-only guard and the field setup to the
         // activity itself.
         case 1:
            ((LoggingActivity) activity).inject();
            return;
         case 2:
            ((NotificationBaseActivity) activity).inject();
            return;
         case 3: {
            OnBoardingActivity onBoarding = (OnBoardingActivity) activity;
            if (!onBoarding.injected) {
               onBoarding.injected = true;
               ActivityComponentImpl component =
                     (ActivityComponentImpl) (OnboardingEntryPoint) onBoarding.generatedComponent();
               AppComponentImpl appComponent = component.singletonComponent;
               onBoarding.analyticsTracker = (AnalyticsTracker) appComponent.featureApiProvider.get();
               FeatureFlags featureFlags = (FeatureFlags) appComponent.provider27.get();
               onBoarding.maintenancePageService =
                     (MaintenancePageRepository) appComponent.maintenancePageRepository.get();
               onBoarding.dialogManager = (DialogManager) component.dialogManagerProvider.get();
               // flowRepository is a static AppComponentImpl helper that takes the component, not
               // a provider read.
               onBoarding.locale = AppComponentImpl.flowRepository(appComponent);
            }

            return;
         }
         case 4: {
            ForgetPasswordActivity forgetPassword = (ForgetPasswordActivity) activity;
            if (!forgetPassword.injected) {
               forgetPassword.injected = true;
               // Only marks injection done and makes the component through generatedComponent().
               // No field of this activity is assigned here.
               forgetPassword.generatedComponent();
            }

            return;
         }
         case 5:
            ((DepartmentCalendarActivity) activity).inject();
            return;
         case 6:
            ((MiriVelActivity) activity).inject();
            return;
         case 7: {
            MaintenancePageActivity maintenancePage = (MaintenancePageActivity) activity;
            if (!maintenancePage.injected) {
               maintenancePage.injected = true;
               // Only the application-level component is needed, so the activity component is cast
               // and left behind in one expression.
               AppComponentImpl appComponent =
                     ((ActivityComponentImpl) (MaintenanceEntryPoint) maintenancePage.generatedComponent())
                           .singletonComponent;
               maintenancePage.logger = (Logger) appComponent.dispatchersProvider.get();
               maintenancePage.ffs = (FeatureFlags) appComponent.provider27.get();
               maintenancePage.maintenancePageService = (MaintenancePageRepository) appComponent.maintenancePageRepository.get();
               maintenancePage.dataStore = (PreferenceStore) appComponent.preferencesProvider.get();
            }

            return;
         }
         case 8:
            ((ChooseContactListActivity) activity).inject();
            return;
         case 9:
            ((ContactSelectionListActivity) activity).inject();
            return;
         case 10:
            ((ProfileActivity) activity).inject();
            return;
         case 11: {
            MessageNotificationHandlerActivity notificationHandler = (MessageNotificationHandlerActivity) activity;
            if (!notificationHandler.injected) {
               notificationHandler.injected = true;
               HomeStatusComponent generated = (HomeStatusComponent) notificationHandler.generatedComponent();
               ActivityComponentImpl component = (ActivityComponentImpl) generated;
               AppComponentImpl appComponent = component.singletonComponent;
               // A new SwitchOrganizationUseCase is built on each injection. It gets the default
               // event sink, preferences, both databases, the Json instance, two OkHttpClient
               // instances and a coroutine scope from AppComponentImpl.createCoroutineScope.
               notificationHandler.switchOrganizationUseCase =
                     new SwitchOrganizationUseCase(
                           AppModule.getDefaultEventSink(),
                           (PreferenceStore) appComponent.preferencesProvider.get(),
                           (AuthDatabase) appComponent.authDatabaseProvider.get(),
                           (PublicDatabase) appComponent.publicDatabaseProvider.get(),
                           (Json) appComponent.dateFormatter.get(),
                           (OkHttpClient) appComponent.authClient.get(),
                           (OkHttpClient) appComponent.socketClient.get(),
                           AppComponentImpl.createCoroutineScope(appComponent));
               // chatWithIdExist and addChat each wrap a ChatRepository from its own
               // chatDataSourceProvider.get() call. They differ only in the second constructor
               // argument: 1 here and 0 below.
               notificationHandler.chatWithIdExist = new ChatRepositoryHolderF(
                     (ChatRepository) appComponent.chatDataSourceProvider.get(), 1);
               notificationHandler.addChat = new ChatRepositoryHolderF(
                     (ChatRepository) appComponent.chatDataSourceProvider.get(), 0);
               notificationHandler.maintenancePageService =
                     (MaintenancePageRepository) appComponent.maintenancePageRepository.get();
               notificationHandler.dataStore = (PreferenceStore) appComponent.preferencesProvider.get();
               notificationHandler.logger = (Logger) appComponent.dispatchersProvider.get();
            }

            return;
         }
         case 12:
            ((NotificationSettingsActivity) activity).inject();
            return;
         case 13: {
            WelnoRoActivity welnoRo = (WelnoRoActivity) activity;
            if (!welnoRo.injected) {
               welnoRo.injected = true;
               ActivityComponentImpl component =
                     (ActivityComponentImpl) (WelnoRoEntryPoint) welnoRo.generatedComponent();
               // The logger comes from the application-level component, while dialogHelper comes
               // from the activity-level dialogManagerProvider.
               welnoRo.logger =
                     (Logger) component.singletonComponent.dispatchersProvider.get();
               welnoRo.dialogHelper = (DialogManager) component.dialogManagerProvider.get();
            }

            return;
         }
         case 14: {
            ArchivedConversationListActivity archivedList = (ArchivedConversationListActivity) activity;
            if (!archivedList.injected) {
               archivedList.injected = true;
               // Like index 4, this only marks injection done and makes the component.
               archivedList.generatedComponent();
            }

            return;
         }
         case 15:
            ((ShareWithConversationListActivity) activity).inject();
            return;
         case 16: {
            ChangeStatusActivity changeStatus = (ChangeStatusActivity) activity;
            if (!changeStatus.injected) {
               changeStatus.injected = true;
               AppComponentImpl appComponent =
                     ((ActivityComponentImpl) (SettingsStatusHolder) changeStatus.generatedComponent())
                           .singletonComponent;
               changeStatus.preferences = (ExecutorHolder) appComponent.executorHolder.get();
               // settingsRepository is built by a static AppComponentImpl helper rather than read
               // from a provider.
               changeStatus.settingsRepository = AppComponentImpl.settingsRepository(appComponent);
               changeStatus.ffs = (FeatureFlags) appComponent.provider27.get();
               changeStatus.navigator = (Logger) appComponent.dispatchersProvider.get();
            }

            return;
         }
         case 17: {
            EmailVerificationActivity emailVerification = (EmailVerificationActivity) activity;
            if (!emailVerification.injected) {
               emailVerification.injected = true;
               emailVerification.generatedComponent();
            }

            return;
         }
         case 18:
            ((MessageActivity) activity).inject();
            return;
         case 19:
            ((TaskActivity) activity).inject();
            return;
         case 20:
            ((TaskListActivity) activity).inject();
            return;
         case 21:
            ((MessageTemplateActivity) activity).inject();
            return;
         case 22: {
            MessageTemplateListActivity templateList = (MessageTemplateListActivity) activity;
            if (!templateList.injected) {
               templateList.injected = true;
               ActivityComponentImpl component =
                     (ActivityComponentImpl) (MessageTemplateListComponent) templateList.generatedComponent();
               // The pager adapter is read from the activity-level component, and the logger from
               // the application-level one.
               templateList.pagerAdapter =
                     (MessageTemplatePagerAdapter) component.messageTemplatePagerAdapter.get();
               templateList.logger =
                     (Logger) component.singletonComponent.dispatchersProvider.get();
            }

            return;
         }
         case 23:
            ((ReadMessageTemplateDetailsActivity) activity).inject();
            return;
         case 24:
            ((UnReadMessageTemplateDetailsActivity) activity).inject();
            return;
         case 25: {
            ChangePasswordActivity changePassword = (ChangePasswordActivity) activity;
            if (!changePassword.injected) {
               changePassword.injected = true;
               changePassword.generatedComponent();
            }

            return;
         }
         case 26: {
            EULAActivity eula = (EULAActivity) activity;
            if (!eula.injected) {
               eula.injected = true;
               // Casting the component and reading provider43 in one expression fills
               // sessionService, the only field set for this activity.
               eula.sessionService = (SessionService) ((ActivityComponentImpl) (EulaActivityComponent) eula.generatedComponent())
                     .singletonComponent.provider43.get();
            }

            return;
         }
         case 27: {
            TOSActivity tos = (TOSActivity) activity;
            if (!tos.injected) {
               tos.injected = true;
               ActivityComponentImpl component =
                     (ActivityComponentImpl) (TosActivityComponent) tos.generatedComponent();
               AnalyticsTracker analyticsTracker =
                     (AnalyticsTracker) component.singletonComponent.featureApiProvider.get();
               // viewModelFactory comes from the activity-level tosViewModelFactory provider.
               tos.viewModelFactory = (TosViewModelFactory) component.tosViewModelFactory.get();
            }

            return;
         }
         case 28: {
            // Sets up the compat delegate and restores its saved state.
            AppCompatActivity compatActivity = activity;
            // installViewFactory must run before any view is inflated, so that the delegate's
            // factory handles inflation.
            AppCompatDelegate delegate = compatActivity.getDelegate();
            delegate.installViewFactory();
            // consumeRestoredStateForKey hands back the bundle saved under this key once and then
            // removes it. On a fresh start it returns null, which the delegate's onCreate treats
            // as no saved state.
            delegate.onCreate(compatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
            return;
         }
         default: {
            // Any index other than 0 to 28 lands here, so the activity must be a
            // DepartmentEscalationActivity. Like index 4, it only marks injection done and makes
            // the component.
            DepartmentEscalationActivity departmentEscalation = (DepartmentEscalationActivity) activity;
            if (!departmentEscalation.injected) {
               departmentEscalation.injected = true;
               departmentEscalation.generatedComponent();
            }
         }
      }
   }
}
