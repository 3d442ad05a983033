/*
 * Fills the dependency fields of ten activity classes from one shared base class. The inject
 * override picks a branch by injectorId and takes the object returned by generatedComponent. It
 * casts that object to a branch-specific entry-point type, then to ActivityComponentImpl, and
 * reads values from the providers on its singletonComponent or from providers held on the
 * component itself. Each branch smart-casts this to its concrete activity and assigns that
 * activity's fields in sequence. The injected flag lets every branch run at most once per
 * instance, so later calls leave the fields as they are.
 */
package app.injection.activity

import android.app.AlarmManager
import android.os.PowerManager
import app.analytics.events.AnalyticsTracker
import app.chatlist.ChatListHolder2 as ChatListComponent
import app.contacts.listeners.ContactsMarker
import app.contacts.listeners.ContactsEntryPoint as CreateNoteResult
import com.melvedor.drarolio.ui.PowerManagerWrapper as ConversationBuilder
import app.di2.AppComponentImpl
import app.di2.ActivityComponentImpl
import app.di2.ProviderHolder
import app.department.DepartmentEntryPoint as GeneralUserBaseSelections
import app.di2.ViewModelComponent
import app.di2.viewModelComponentProvider
import app.featureflags.FeatureFlags
import app.fragments.MessageTemplateComponent as IndexedListBindingBase
import app.home.HomeEntryPoint as HomeComponent
import app.flow2.FlowHolder as ProfileComponent
import app.hilt.fragment2.SnackbarHelper
import app.mirivel.MiriVelEntryPoint as MiriVelComponent
import app.pinlock.AppCallbacks
import app.settings.notifications.SettingsNotificationsHolder as ProfileSectionSelections
import app.time.DateTimeHolder
import app.ui.base.DialogManager
import app.ui.base.NotificationBaseActivity
import app.util.UtilHolder as MessageComponent
import checks.ProvisionChecks
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.common.InAppUpdateHelper
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.home.chat.ShareWithConversationListActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.melvedor.drarolio.ui.profile.ProfileActivity
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateActivity
import com.melvedor.drarolio.ui.applock.PinLockHelper
import com.melvedor.drarolio.utils.PermissionsManager
import storage.DatabaseHolder as ChatDatabaseHolder
import org.greenrobot.eventbus.EventBus
import java.time.format.DateTimeFormatter
import logging.Logger as Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import app.contacts.listeners.ChooseContactListFactory

// injectorId selects which concrete activity's dependencies are injected.
abstract class ActivityInjector(@JvmField val injectorId: Int) : NotificationBaseActivity() {
  /**
   * Set to true at the start of whichever branch runs, before any lookup; every branch checks it
   * first, so a second inject call on the same instance does nothing.
   */
  @JvmField
  var injected = false

  /**
   * injectorId must match the concrete subclass: 0 DepartmentCalendarActivity, 1
   * MiriVelActivity, 2 ChooseContactListActivity, 3 ContactSelectionListActivity, 4
   * ProfileActivity, 5 NotificationSettingsActivity, 6 ShareWithConversationListActivity, 7
   * MessageActivity, 8 MessageTemplateActivity. A mismatch throws ClassCastException at the `this
   * as` cast.
   */
  override fun inject() {
    // Values 0 to 8 each pick their own branch; any other value, negative ones included, falls to
    // the else branch and casts this to HomeActivity.
    when (injectorId) {
      0 -> {
        if (!injected) {
          injected = true
          // The same component object is cast twice, so it must both implement this branch's
          // entry-point type and be an ActivityComponentImpl, or a ClassCastException is thrown.
          val it = generatedComponent() as GeneralUserBaseSelections
          val impl = it as ActivityComponentImpl
          // si holds the providers reached through singletonComponent; ai is the activity
          // component itself and supplies providers such as snackbarHelperProvider.
          val si = impl.singletonComponent
          val ai = impl
          // This standalone cast smart-casts this for the rest of the block, so the plain field
          // names below resolve to DepartmentCalendarActivity's fields.
          this as DepartmentCalendarActivity
          // Each get result is cast to the field's type; a provider returning anything else throws
          // at that line, and the fields assigned above it stay set.
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
          // provider84 and otherDateTimeFormatterProvider are separate providers, so h24Formatter
          // and yearMonthFormatter can hold different DateTimeFormatter objects.
          h24Formatter = si.provider84.get() as DateTimeFormatter
          // Built here with a constructor call rather than taken from a provider, so each
          // injection gets a new AppCallbacks.
          viewType = AppCallbacks(7)
          yearMonthFormatter = si.otherDateTimeFormatterProvider.get() as DateTimeFormatter
          dateFormatter = ai.snackbarHelperProvider.get() as SnackbarHelper
          ffs = si.featureFlagsProvider.get() as FeatureFlags
          logger = si.loggerProvider.get() as Logger2
        }
      }
      1 -> {
        if (!injected) {
          injected = true
          val it = generatedComponent() as MiriVelComponent
          val impl = it as ActivityComponentImpl
          val si = impl.singletonComponent
          this as MiriVelActivity
          // Only singletonComponent providers are used in this branch.
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
          permissionsManager = si.permissionsManagerProvider.get() as PermissionsManager
          json = si.serializerProvider.get() as Json
          logger = si.loggerProvider.get() as Logger2
        }
      }
      2 -> {
        if (!injected) {
          injected = true
          val it = generatedComponent() as ContactsMarker
          val impl = it as ActivityComponentImpl
          val si = impl.singletonComponent
          val ai = impl
          this as ChooseContactListActivity
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
          visitor = AppCallbacks(11)
          // The factory is constructed with the activity itself, after the smart cast, so it is
          // tied to this one instance.
          viewModelFactory = ChooseContactListFactory(this)
          logger = si.loggerProvider.get() as Logger2
        }
      }
      3 -> {
        if (!injected) {
          injected = true
          val it = generatedComponent() as CreateNoteResult
          val impl = it as ActivityComponentImpl
          val si = impl.singletonComponent
          val ai = impl
          this as ContactSelectionListActivity
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
          // The last two fields come from providers on the activity component, not from
          // singletonComponent.
          navigationHelper = ai.dateTimeHolderProvider.get() as DateTimeHolder
          selectionListener = ai.viewModelComponentProvider.get() as ViewModelComponent
        }
      }
      4 -> {
        if (!injected) {
          injected = true
          val it = generatedComponent() as ProfileComponent
          val impl = it as ActivityComponentImpl
          val si = impl.singletonComponent
          val ai = impl
          this as ProfileActivity
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
          injectedHelper = ai.dialogManagerProvider.get() as DialogManager
          // featureHelper receives the value of loggerProvider, the same provider that fills the
          // logger field in other branches.
          featureHelper = si.loggerProvider.get() as Logger2
        }
      }
      5 -> {
        if (!injected) {
          injected = true
          val it = generatedComponent() as ProfileSectionSelections
          val impl = it as ActivityComponentImpl
          val si = impl.singletonComponent
          this as NotificationSettingsActivity
          // Only the two fields that every branch sets are assigned here.
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
        }
      }
      6 -> {
        if (!injected) {
          injected = true
          val it = generatedComponent() as ChatListComponent
          val impl = it as ActivityComponentImpl
          val si = impl.singletonComponent
          this as ShareWithConversationListActivity
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
          analytics = si.analyticsTrackerProvider.get() as AnalyticsTracker
          logger = si.loggerProvider.get() as Logger2
        }
      }
      7 -> {
        if (!injected) {
          injected = true
          val it = generatedComponent() as MessageComponent
          val impl = it as ActivityComponentImpl
          val si = impl.singletonComponent
          this as MessageActivity
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
          // analyticsService is produced by calling createActivityDependency with the singleton
          // component, not by a provider; branch 8 and the else branch do the same.
          analyticsService = AppComponentImpl.createActivityDependency(si)
          appSettings = si.featureFlagsProvider.get() as FeatureFlags
          logger = si.loggerProvider.get() as Logger2
        }
      }
      8 -> {
        if (!injected) {
          injected = true
          val it = generatedComponent() as IndexedListBindingBase
          val impl = it as ActivityComponentImpl
          val si = impl.singletonComponent
          val ai = impl
          this as MessageTemplateActivity
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
          // templateAdapter is read from dialogManagerProvider, as ProfileActivity's
          // injectedHelper is.
          templateAdapter = ai.dialogManagerProvider.get() as DialogManager
          analyticsService = AppComponentImpl.createActivityDependency(si)
        }
      }
      else -> {
        // Reached for every injectorId outside 0 to 8, so any subclass using an unlisted id must
        // be a HomeActivity.
        if (!injected) {
          injected = true
          val it = generatedComponent() as HomeComponent
          val impl = it as ActivityComponentImpl
          val si = impl.singletonComponent
          val ai = impl
          this as HomeActivity
          eventBus = si.eventBusProvider.get() as EventBus
          notificationHelper = si.notificationHelperProvider.get() as NotificationHelper
          analyticsService = AppComponentImpl.createActivityDependency(si)
          pinLockHelper = ai.pinLockHelperProvider.get() as PinLockHelper
          // The application is read from contextHolder three times, and each read goes through
          // ProvisionChecks.checkProvided before it is used.
          val contextModule = si.contextHolder
          val alarmContext = contextModule.application
          ProvisionChecks.checkProvided(alarmContext)
          // "alarm" is the Android system service name for AlarmManager, so the cast matches what
          // getSystemService returns for it.
          alarmController = alarmContext.getSystemService("alarm") as AlarmManager
          // timeProvider is given the IO coroutine dispatcher object directly.
          timeProvider = Dispatchers.IO
          readStatusTracker = si.featureFlagsProvider.get() as FeatureFlags
          sessionManager = ai.inAppUpdateHelperProvider.get() as InAppUpdateHelper
          logger = si.loggerProvider.get() as Logger2
          // workManager comes from a factory method on the singleton component rather than from a
          // provider get.
          workManager = si.createWorkManager()
          val application = contextModule.application
          ProvisionChecks.checkProvided(application)
          val powerContext = contextModule.application
          ProvisionChecks.checkProvided(powerContext)
          // "power" names the PowerManager system service; it is passed with the application to
          // the ConversationBuilder constructor.
          powerService = ConversationBuilder(application, (powerContext.getSystemService("power") as PowerManager))
        }
      }
    }
  }
}
