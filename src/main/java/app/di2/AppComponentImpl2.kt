/*
 * Builds a dependency graph for one ViewModel on top of the application graph held in
 * appComponent. Each field wraps a numeric binding id in a provider that is given both components:
 * a plain SwitchingProvider, HashCombiner.cachedProvider, or a SwitchingProvider passed through
 * DoubleCheckProvider.ofOrSelf. The view-model alias fields point at some of those providers, and
 * the create functions build view models and use cases by calling get() on appComponent's
 * providers and casting each result to the parameter type. The companion exposes selected
 * providers and factories as static functions that take the component as an argument.
 */
package app.di2

import android.os.PowerManager
import com.melvedor.drarolio.auth.data.AuthRepository
import com.melvedor.drarolio.auth.data.ResetPasswordDataSource
import com.melvedor.drarolio.auth.data.ResetPasswordRepository
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM
import app.network.config.NetworkHosts
import com.apollographql.apollo3.network.okHttpClient
import codec.JsonCodec
import com.melvedor.drarolio.announcements.AnnouncementService
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.data.EscalationRepository
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.OrganizationUseCases
import com.melvedor.drarolio.organizations.SwitchOrganizationUseCase
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.users.UserService
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.profile.UserProfileService
import com.melvedor.drarolio.versioncontrol.usecase.CheckUpdateRemindersUseCase
import contacts.ContactRepository
import app.featureflags.FeatureFlags
import graph.GeneratedGraph
import app.api.model.ChatDtoMapper as CalendarDayBinding
import com.melvedor.drarolio.ui.PowerManagerWrapper as ConversationBuilder
import app.di.DependencyProvider
import app.di.DoubleCheckProvider
import launch.LaunchRouter
import logging.Logger as Logger2
import app.login.auth.AuthBridge
import okhttp3.OkHttpClient
import modules.AppModule
import app.params.OrganizationRepositoryHolder
import support.FieldCompanion
import app.drarolio.telemetry.SdkFeatureHelper
import typeutil.TypeChecks
import util.HashCombiner
import versioncontrol.AppVersionFetcher
import app.viewmodel.ViewModelEntryPoint

// Per-ViewModel dependency graph; each provider resolves its dependency by index through the application graph.
// The activity-retained component is accepted but not kept.
class AppComponentImpl2(
    @JvmField val appComponent: AppComponentImpl,
    activityRetained: ActivityRetainedComponentImpl,
) : ViewModelEntryPoint, GeneratedGraph, app.viewmodel.ViewModelComponentEntryPoint {
  /**
   * The id passed in selects the binding, not the field's position. Each id from 0 to 116 appears
   * on exactly one field of this class, whether cached, switching or wrapped, so a new binding
   * needs an unused number.
   */
  @JvmField
  val powerManagerProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 1)

  /**
   * Ids do not follow declaration order: this field is 0 while the one above is 1. Renaming or
   * moving a field keeps its binding, but changing the number changes what get() returns.
   */
  @JvmField
  val organizationsRepoA: SwitchingProvider =
      SwitchingProvider(appComponent, this, 0, 1)

  @JvmField
  val organizationsRepoB: SwitchingProvider =
      SwitchingProvider(appComponent, this, 2, 1)

  @JvmField
  val organizationsRepoC: SwitchingProvider =
      SwitchingProvider(appComponent, this, 3, 1)

  @JvmField
  val dispatcherProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 5)

  @JvmField
  val settingsProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 6)

  @JvmField
  val analyticsProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 7)

  @JvmField
  val prefsProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 8)

  @JvmField
  val networkProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 9)

  @JvmField
  val storageProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 10)

  @JvmField
  val escalationProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 11)

  @JvmField
  val usersRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 4, 1)

  @JvmField
  val authRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 12, 1)

  /**
   * Declared before cryptoProvider although its id is 14 and that one's is 13. The same happens
   * elsewhere (24 and 25 come before 23), so don't infer an id from a neighbour.
   */
  @JvmField
  val authDatabaseProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 14)

  @JvmField
  val cryptoProvider: SwitchingProvider =
      SwitchingProvider(appComponent, this, 13, 1)

  @JvmField
  val sessionProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 16)

  @JvmField
  val announcementsRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 15, 1)

  @JvmField
  val locationProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 18)

  @JvmField
  val profileRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 17, 1)

  /**
   * Id 19 is the number createChatListVM is documented under, whatever this field's name suggests.
   * The view-model numbering matches the ids here: 50 is mainViewModelProvider and 97 is
   * settingsFragmentVMProvider.
   */
  @JvmField
  val userRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 19, 1)

  @JvmField
  val userRepoB: SwitchingProvider =
      SwitchingProvider(appComponent, this, 20, 1)

  @JvmField
  val userRepoC: SwitchingProvider =
      SwitchingProvider(appComponent, this, 21, 1)

  @JvmField
  val announcementsApi: SwitchingProvider =
      SwitchingProvider(appComponent, this, 22, 1)

  @JvmField
  val versionProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 24)

  @JvmField
  val organizationsProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 25)

  /**
   * From id 26 on, some switching providers are stored only after DoubleCheckProvider.ofOrSelf
   * wraps them. The companion getters, such as getEscalationLazyA, hand out that wrapped object,
   * not the inner SwitchingProvider.
   */
  @JvmField
  val escalationLazyA: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 26, 1))

  @JvmField
  val userLazyB: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 27, 1))

  @JvmField
  val userLazyC: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 28, 1))

  @JvmField
  val usersProvider: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 29, 1))

  @JvmField
  val organizationsLazyE: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 30, 1))

  @JvmField
  val usersLazyF: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 31, 1))

  @JvmField
  val organizationsLazyG: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 32, 1))

  @JvmField
  val organizationsLazyH: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 33, 1))

  @JvmField
  val reminderRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 23, 1)

  @JvmField
  val escalationLazyJ: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 35, 1))

  @JvmField
  val eventRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 34, 1)

  @JvmField
  val contactRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 36, 1)

  @JvmField
  val messagingLazyM: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 39, 1))

  @JvmField
  val publicDatabaseProvider: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 38, 1))

  @JvmField
  val alertRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 37, 1)

  @JvmField
  val sosLazyP: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 41, 1))

  @JvmField
  val sosLazyQ: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 42, 1))

  @JvmField
  val repo40: SwitchingProvider =
      SwitchingProvider(appComponent, this, 40, 1)

  @JvmField
  val shareRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 43, 1)

  @JvmField
  val tripRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 44, 1)

  @JvmField
  val mapRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 45, 1)

  @JvmField
  val zoneRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 46, 1)

  @JvmField
  val notificationRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 47, 1)

  @JvmField
  val chatRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 48, 1)

  @JvmField
  val mediaRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 49, 1)

  @JvmField
  val provider51: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 51)

  @JvmField
  val provider52: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 52)

  @JvmField
  val provider53: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 53)

  /**
   * This is id 54 on this component. The create functions below read
   * appComponent.organizationsDataProvider instead, so changing this field does not affect them.
   */
  @JvmField
  val organizationsDataProvider: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 54)

  @JvmField
  val provider55: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 55)

  @JvmField
  val provider56: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 56)

  @JvmField
  val provider57: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 57)

  @JvmField
  val repo50: SwitchingProvider =
      SwitchingProvider(appComponent, this, 50, 1)

  @JvmField
  val provider59: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 59)

  @JvmField
  val provider60: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 60)

  @JvmField
  val provider61: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 61)

  @JvmField
  val repo58: SwitchingProvider =
      SwitchingProvider(appComponent, this, 58, 1)

  @JvmField
  val provider63: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 63)

  @JvmField
  val provider64: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 64)

  @JvmField
  val provider65: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 65)

  @JvmField
  val provider66: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 66)

  @JvmField
  val provider67: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 67)

  @JvmField
  val provider68: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 68)

  @JvmField
  val provider69: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 69)

  @JvmField
  val provider70: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 70)

  @JvmField
  val repo62: SwitchingProvider =
      SwitchingProvider(appComponent, this, 62, 1)

  @JvmField
  val provider72: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 72)

  @JvmField
  val provider73: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 73)

  @JvmField
  val provider74: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 74)

  @JvmField
  val repo71: SwitchingProvider =
      SwitchingProvider(appComponent, this, 71, 1)

  @JvmField
  val repo75: SwitchingProvider =
      SwitchingProvider(appComponent, this, 75, 1)

  @JvmField
  val provider77: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 77, 1))

  @JvmField
  val provider78: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 78, 1))

  @JvmField
  val provider79: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 79, 1))

  @JvmField
  val provider80: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 80, 1))

  @JvmField
  val provider81: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 81, 1))

  @JvmField
  val provider82: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 82, 1))

  @JvmField
  val provider83: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 83, 1))

  @JvmField
  val repo76: SwitchingProvider =
      SwitchingProvider(appComponent, this, 76, 1)

  @JvmField
  val provider85: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 85, 1))

  @JvmField
  val repo84: SwitchingProvider =
      SwitchingProvider(appComponent, this, 84, 1)

  @JvmField
  val escalationDataRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 86, 1)

  @JvmField
  val cacheRepo: SwitchingProvider =
      SwitchingProvider(appComponent, this, 87, 1)

  @JvmField
  val provider89: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 89, 1))

  @JvmField
  val appVersionFetcherProvider: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 90, 1))

  @JvmField
  val repo88: SwitchingProvider =
      SwitchingProvider(appComponent, this, 88, 1)

  @JvmField
  val repo91: SwitchingProvider =
      SwitchingProvider(appComponent, this, 91, 1)

  @JvmField
  val repo92: SwitchingProvider =
      SwitchingProvider(appComponent, this, 92, 1)

  @JvmField
  val repo93: SwitchingProvider =
      SwitchingProvider(appComponent, this, 93, 1)

  @JvmField
  val repo94: SwitchingProvider =
      SwitchingProvider(appComponent, this, 94, 1)

  @JvmField
  val repo95: SwitchingProvider =
      SwitchingProvider(appComponent, this, 95, 1)

  @JvmField
  val repo96: SwitchingProvider =
      SwitchingProvider(appComponent, this, 96, 1)

  @JvmField
  val provider98: DependencyProvider =
      DoubleCheckProvider.ofOrSelf(SwitchingProvider(appComponent, this, 98, 1))

  @JvmField
  val repo97: SwitchingProvider =
      SwitchingProvider(appComponent, this, 97, 1)

  @JvmField
  val repo99: SwitchingProvider =
      SwitchingProvider(appComponent, this, 99, 1)

  @JvmField
  val repo100: SwitchingProvider =
      SwitchingProvider(appComponent, this, 100, 1)

  @JvmField
  val repo101: SwitchingProvider =
      SwitchingProvider(appComponent, this, 101, 1)

  @JvmField
  val repo102: SwitchingProvider =
      SwitchingProvider(appComponent, this, 102, 1)

  @JvmField
  val repo103: SwitchingProvider =
      SwitchingProvider(appComponent, this, 103, 1)

  @JvmField
  val repo104: SwitchingProvider =
      SwitchingProvider(appComponent, this, 104, 1)

  @JvmField
  val provider107: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 107)

  @JvmField
  val provider106: DependencyProvider =
      HashCombiner.cachedProvider(appComponent, this, 106)

  @JvmField
  val repo105: SwitchingProvider =
      SwitchingProvider(appComponent, this, 105, 1)

  @JvmField
  val repo108: SwitchingProvider =
      SwitchingProvider(appComponent, this, 108, 1)

  @JvmField
  val repo109: SwitchingProvider =
      SwitchingProvider(appComponent, this, 109, 1)

  @JvmField
  val repo110: SwitchingProvider =
      SwitchingProvider(appComponent, this, 110, 1)

  @JvmField
  val repo111: SwitchingProvider =
      SwitchingProvider(appComponent, this, 111, 1)

  @JvmField
  val repo112: SwitchingProvider =
      SwitchingProvider(appComponent, this, 112, 1)

  @JvmField
  val repo113: SwitchingProvider =
      SwitchingProvider(appComponent, this, 113, 1)

  /**
   * Id 114 has no view-model alias below. Ids 115 and 116 are created inline with their alias
   * fields rather than kept in a separate field.
   */
  @JvmField
  val lastFieldProvider: SwitchingProvider =
      SwitchingProvider(appComponent, this, 114, 1)

  /**
   * The view-model providers above under the names HiltViewModelFactory reads them by (the view
   * model each one builds); each is the same provider object as the field it names.
   */
  @JvmField val emailVerificationVMProvider: SwitchingProvider = repo40
  /**
   * The aliases read fields that are already set, because Kotlin initializes properties in
   * declaration order. Moving an alias above its source field would store null. Each alias is the
   * same object as its source, so mainViewModelProvider and repo50 (id 50) resolve identically.
   */
  @JvmField val mainViewModelProvider: SwitchingProvider = repo50
  @JvmField val messageActivityVMProvider: SwitchingProvider = repo58
  @JvmField val messageFragmentVMProvider: SwitchingProvider = repo62
  @JvmField val messageTemplateListActivityVMProvider: SwitchingProvider = repo71
  @JvmField val messageTemplateListFragmentVMProvider: SwitchingProvider = repo75
  @JvmField val messageTemplateVMProvider: SwitchingProvider = repo76
  @JvmField val myScheduleVMProvider: SwitchingProvider = repo84
  /**
   * This alias points at escalationDataRepo, id 86, even though the source field does not follow
   * the repoNN pattern.
   */
  @JvmField val notificationSettingsVMProvider: SwitchingProvider = escalationDataRepo
  @JvmField val pendingInviteViewModelProvider: SwitchingProvider = repo88
  @JvmField val phoneVerificationVMProvider: SwitchingProvider = repo91
  @JvmField val profileNoteVMProvider: SwitchingProvider = repo92
  @JvmField val profileVMProvider: SwitchingProvider = repo93
  @JvmField val regionSelectorVMProvider: SwitchingProvider = repo94
  @JvmField val selectUnavailabilityPeriodViewModelProvider: SwitchingProvider = repo95
  @JvmField val setAddressVisibilityVMProvider: SwitchingProvider = repo96
  @JvmField val settingsFragmentVMProvider: SwitchingProvider = repo97
  @JvmField val shareWithConversationListActivityVMProvider: SwitchingProvider = repo99
  @JvmField val shareWithConversationListVMProvider: SwitchingProvider = repo100
  @JvmField val signInVMProvider: SwitchingProvider = repo101
  @JvmField val signUpAddPhoneNumberVMProvider: SwitchingProvider = repo102
  @JvmField val signUpEmailRegistrationVMProvider: SwitchingProvider = repo103
  @JvmField val signUpViewModelProvider: SwitchingProvider = repo104
  @JvmField val taskListVMProvider: SwitchingProvider = repo105
  @JvmField val taskVMProvider: SwitchingProvider = repo108
  @JvmField val teamDistributionListVMProvider: SwitchingProvider = repo109
  @JvmField val tellAboutYourselfViewModelProvider: SwitchingProvider = repo110
  @JvmField val updateReminderViewModelProvider: SwitchingProvider = repo111
  @JvmField val updateStatusPreferenceVMProvider: SwitchingProvider = repo112
  @JvmField val updateStatusWhenBusyVMProvider: SwitchingProvider = repo113

  /** ui/auth's email and phone verification view models (the screens of email_ and phone_verification_nav_graph). */
  @JvmField val authEmailVerificationVMProvider: SwitchingProvider = SwitchingProvider(appComponent, this, 115, 1)
  /**
   * These two are the only view-model providers built in place rather than copied from an earlier
   * field.
   */
  @JvmField val authPhoneVerificationVMProvider: SwitchingProvider = SwitchingProvider(appComponent, this, 116, 1)

  /**
   * Builds a new OrganizationService on every call. Each `get() as T` throws ClassCastException if
   * the binding is not of that type; the logger comes from dispatchersProvider throughout this
   * class, so that binding must be a Logger2.
   */
  fun createOrganizationsHandler(): OrganizationService = OrganizationService(appComponent.organizationsDataProvider.get() as OrganizationRepository, appComponent.preferencesProvider.get() as PreferenceStore, appComponent.dispatchersProvider.get() as Logger2)

  /**
   * The note and self-profile repositories come from AppComponentImpl's static factories instead
   * of a provider. Feature flags come from provider27 here, while createMainViewModel and
   * createSettingsFragmentVM pass featureFlagsProvider.
   */
  fun createProfileUseCase(): UserProfileService = UserProfileService(appComponent.provider81.get() as UserRepository, AppComponentImpl.createNoteRepository(appComponent), AppComponentImpl.createSelfProfileRepository(appComponent), appComponent.provider27.get() as FeatureFlags, appComponent.dispatchersProvider.get() as Logger2)

  /**
   * Each call makes a new LaunchRouter with its own FieldCompanion. createAnalyticsUseCase returns
   * this directly, and createVersionControlUseCase builds one more, so their routers are never
   * shared.
   */
  fun createSessionUseCase(): LaunchRouter = LaunchRouter(appComponent.appVersionFetcher.get() as AppVersionFetcher, FieldCompanion(), appComponent.dispatchersProvider.get() as Logger2)

  /**
   * The home screen's view model (HiltViewModelFactory's provider 50): the singleton graph's repositories, session,
   * socket, notification helper and Auth0 client, with new use cases over them, as each parameter names.
   */
  fun createMainViewModel(): com.melvedor.drarolio.ui.MainViewModel {
    // The logger is resolved once and reused for every use case built inline here; nested
    // factories such as createOrganizationsHandler resolve it again on their own.
    val logger = appComponent.dispatchersProvider.get() as Logger2
    // A single userRepository read feeds ObserveSelfUser, ChangeUserStatusUseCase, GetSelfUser,
    // LoadUsersUseCase and NotificationService, while createProfileUseCase resolves provider81
    // separately.
    val userRepository = appComponent.provider81.get() as UserRepository
    val organizationRepository = appComponent.organizationsDataProvider.get() as OrganizationRepository
    // Arguments are positional and several share a type, so their order must match the
    // MainViewModel constructor. ClearCacheUseCase receives authClient before socketClient, the
    // same order createOrganizationsInteractor uses. NotificationService receives the logger cast
    // to logging.ErrorLogger, so the logger binding must implement that type as well.
    return com.melvedor.drarolio.ui.MainViewModel(
      com.melvedor.drarolio.users.ObserveSelfUser(userRepository, logger),
      createOrganizationsHandler(),
      appComponent.provider70.get() as serialization.ChatSessionManager,
      appComponent.provider43.get() as com.melvedor.drarolio.session.SessionService,
      com.melvedor.drarolio.organizations.GetOrganizationPendingInviteUseCase(organizationRepository, logger),
      com.melvedor.drarolio.users.FetchEulaStatusUseCase(appComponent.authRepository(), logger),
      com.melvedor.drarolio.users.ChangeUserStatusUseCase(userRepository),
      com.melvedor.drarolio.users.GetSelfUser(userRepository),
      com.melvedor.drarolio.escalation.FetchActiveEscalationsUseCase(appComponent.provider85.get() as EscalationRepository, logger),
      createOrganizationsInteractor(this),
      com.melvedor.drarolio.organizations.FetchOrganizationTosStatusUseCase(
        appComponent.provider39.get() as com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource, logger),
      appComponent.provider53.get() as com.melvedor.drarolio.notification.NotificationHelper,
      app.chat.params.ChatRepositoryHolderR(appComponent.chatDataSourceProvider.get() as com.melvedor.drarolio.chat.data.ChatRepository),
      appComponent.provider77.get() as com.auth0.android.Auth0,
      createOrganizationsUseCase2(this),
      appComponent.featureFlagsProvider.get() as FeatureFlags,
      AppComponentImpl.createActivityDependency(appComponent),
      com.melvedor.drarolio.auth.ClearCacheUseCase(
        kotlinx.coroutines.Dispatchers.IO, appComponent.authRepository(), appComponent.authClient.get() as okhttp3.OkHttpClient,
        appComponent.socketClient.get() as okhttp3.OkHttpClient, appComponent.normalizedStore()),
      createProfileUseCase(),
      createVersionControlUseCase(this),
      com.melvedor.drarolio.users.LoadUsersUseCase(userRepository, logger),
      logger,
      appComponent.preferencesProvider.get() as PreferenceStore,
      com.melvedor.drarolio.notification.NotificationService(
        userRepository, logger as logging.ErrorLogger, appComponent.provider46.get() as domain.INotificationRepository),
      com.melvedor.drarolio.ui.BottomSheetVisibility(),
      createAnnouncementsUseCase(this),
    )
  }

  /**
   * The chat list's view model (provider 19): the active chats paged per priority section through the graph's chat
   * data source and the signed-in user's database, and use cases over the chat repository.
   */
  fun createChatListVM(): com.melvedor.drarolio.ui.home.chat.ChatListVM {
    // Resolved once and passed to both FetchChatsUseCase and the view model's logger parameter.
    val logger = appComponent.dispatchersProvider.get() as Logger2
    // One chatRepository instance backs the archive, read-receipt and draft use cases and all
    // three repository holders.
    val chatRepository = appComponent.chatDataSourceProvider.get() as com.melvedor.drarolio.chat.data.ChatRepository
    // The same store goes to FetchChatsUseCase and straight to the view model, so both read and
    // write one preferences object.
    val dataStore = appComponent.preferencesProvider.get() as PreferenceStore
    return com.melvedor.drarolio.ui.home.chat.ChatListVM(
      usecases.FetchChatsUseCase(
        appComponent.provider58.get() as com.melvedor.drarolio.chat.data.ChatRemoteDataSource,
        appComponent.chatDatabaseHolderProvider.get() as storage.DatabaseHolder, dataStore, logger),
      appComponent.featureFlagsProvider.get() as FeatureFlags,
      appComponent.provider70.get() as serialization.ChatSessionManager,
      dataStore,
      com.melvedor.drarolio.chat.ArchiveConversationUseCase(chatRepository, logger),
      app.chat.request.RepositoryHolder(chatRepository),
      app.chat.params.ChatRepositoryHolderU(chatRepository),
      app.chat.params.ChatRepositoryHolderB(chatRepository),
      com.melvedor.drarolio.chat.message.AddReadReceiptUseCase(chatRepository, logger),
      logger,
      com.melvedor.drarolio.chat.DraftMessageUseCase(chatRepository),
      createAnnouncementsUseCase(this),
    )
  }

  /** The settings tab's view model (provider 97). */
  fun createSettingsFragmentVM(): com.melvedor.drarolio.ui.settings.SettingsFragmentVM {
    // Like createMainViewModel, this calls createProfileUseCase and createOrganizationsHandler, so
    // each view model gets its own instances of those services.
    val logger = appComponent.dispatchersProvider.get() as Logger2
    // The context held by contextHolder must be the app's application class, or the cast throws
    // ClassCastException.
    return com.melvedor.drarolio.ui.settings.SettingsFragmentVM(
      appComponent.contextHolder.context as BaseDrarolioApplication,
      createProfileUseCase(),
      createOrganizationsHandler(),
      com.melvedor.drarolio.users.GetSupportUserId(appComponent.provider81.get() as UserRepository, logger),
      appComponent.preferencesProvider.get() as PreferenceStore,
      appComponent.featureFlagsProvider.get() as FeatureFlags,
      logger,
    )
  }

  /**
   * These are static bridges for callers that hold only the component. The get functions return
   * the very provider object stored in the field, while each create function builds new objects on
   * every call.
   */
  public companion object {
    /**
     * Returns the DoubleCheckProvider-wrapped object for id 26, not a new provider.
     */
    @JvmStatic
    fun getEscalationLazyA(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.escalationLazyA

    @JvmStatic
    fun getSessionProvider(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.sessionProvider

    @JvmStatic
    fun getProvider56(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.provider56

    @JvmStatic
    fun getEscalationLazyJ(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.escalationLazyJ

    @JvmStatic
    fun getAnalyticsProvider(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.analyticsProvider

    @JvmStatic
    fun getProvider53(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.provider53

    @JvmStatic
    fun getProvider55(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.provider55

    @JvmStatic
    fun getOrganizationsDataProvider(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.organizationsDataProvider

    @JvmStatic
    fun getSosLazyP(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.sosLazyP

    @JvmStatic
    fun getUsersProvider(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.usersProvider

    @JvmStatic
    fun getProvider57(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.provider57

    @JvmStatic
    fun getPublicDatabaseProvider(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.publicDatabaseProvider

    @JvmStatic
    fun getOrganizationsLazyE(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.organizationsLazyE

    @JvmStatic
    fun getOrganizationsProvider(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.organizationsProvider

    @JvmStatic
    fun getVersionProvider(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.versionProvider

    @JvmStatic
    fun getUserLazyB(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.userLazyB

    @JvmStatic
    fun getOrganizationsLazyH(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.organizationsLazyH

    @JvmStatic
    fun getOrganizationsLazyG(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.organizationsLazyG

    @JvmStatic
    fun getAuthDatabaseProvider(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.authDatabaseProvider

    @JvmStatic
    fun getEscalationProvider(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.escalationProvider

    @JvmStatic
    fun getUsersLazyF(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.usersLazyF

    @JvmStatic
    fun getUserLazyC(appComponentImpl2: AppComponentImpl2): DependencyProvider = appComponentImpl2.userLazyC

    /**
     * Differs from createOrganizationsUseCase4 only in the last argument: 1 here, 2 there. Both
     * use the same repository and logger.
     */
    @JvmStatic
    fun createOrganizationsUseCase(appComponentImpl2: AppComponentImpl2): OrganizationUseCases = OrganizationUseCases(appComponentImpl2.appComponent.organizationsDataProvider.get() as OrganizationRepository, appComponentImpl2.appComponent.dispatchersProvider.get() as Logger2, 1)

    /**
     * Uses the same provider85 escalation repository that createMainViewModel hands to
     * FetchActiveEscalationsUseCase.
     */
    @JvmStatic
    fun createEscalationUseCase(appComponentImpl2: AppComponentImpl2): EscalationUseCases = EscalationUseCases(appComponentImpl2.appComponent.provider85.get() as EscalationRepository, appComponentImpl2.appComponent.dispatchersProvider.get() as Logger2, 1)

    /**
     * Pairs provider79 as the locating repository with provider81 as the user repository.
     * createUsersInteractor builds its UserService from the same pair.
     */
    @JvmStatic
    fun createUsersUseCase(appComponentImpl2: AppComponentImpl2): UserService = UserService(appComponentImpl2.appComponent.provider79.get() as LocatingRepository, appComponentImpl2.appComponent.provider81.get() as UserRepository)

    // The repository, data store and logger are resolved, but the helper is built from its mode alone.
    @JvmStatic
    fun createReminderUseCase(appComponentImpl2: AppComponentImpl2): SdkFeatureHelper {
      val repository = appComponentImpl2.appComponent.authRepository.get() as AuthRepository
      val dataStore = appComponentImpl2.appComponent.preferencesProvider.get() as PreferenceStore
      val logger = appComponentImpl2.appComponent.dispatchersProvider.get() as Logger2
      return SdkFeatureHelper(16)
    }

    /**
     * The context is null-checked twice through TypeChecks.requireNonNull. "power" is the system
     * service name for PowerManager; casting a null result to the non-null PowerManager type
     * throws.
     */
    @JvmStatic
    fun createPowerManager(appComponentImpl2: AppComponentImpl2): ConversationBuilder = ConversationBuilder(TypeChecks.requireNonNull(appComponentImpl2.appComponent.contextHolder.context), TypeChecks.requireNonNull(appComponentImpl2.appComponent.contextHolder.context).getSystemService("power") as PowerManager)

    // authClient and socketClient are both OkHttpClient, so swapping them would still compile.
    // Their order must follow the constructor's parameter order.
    @JvmStatic
    fun createOrganizationsInteractor(appComponentImpl2: AppComponentImpl2): SwitchOrganizationUseCase = SwitchOrganizationUseCase(AppModule.getDefaultEventSink(), appComponentImpl2.appComponent.preferencesProvider.get() as PreferenceStore, appComponentImpl2.appComponent.authDatabaseProvider.get() as AuthDatabase, appComponentImpl2.appComponent.publicDatabaseProvider.get() as PublicDatabase, appComponentImpl2.appComponent.dateFormatter.get() as JsonCodec, appComponentImpl2.appComponent.authClient.get() as OkHttpClient, appComponentImpl2.appComponent.socketClient.get() as OkHttpClient, AppComponentImpl.createNormalizedCache(appComponentImpl2.appComponent))

    /**
     * The three OrganizationRepositoryHolder factories wrap the same repository and differ only in
     * the trailing number: 0 here, 1 in createOrganizationsUseCase3, and 2 in
     * createOrganizationsRepositoryHolder.
     */
    @JvmStatic
    fun createOrganizationsUseCase2(appComponentImpl2: AppComponentImpl2): OrganizationRepositoryHolder = OrganizationRepositoryHolder(appComponentImpl2.appComponent.organizationsDataProvider.get() as OrganizationRepository, 0)

    /**
     * Delegates to createSessionUseCase, so each call returns a new LaunchRouter.
     */
    @JvmStatic
    fun createAnalyticsUseCase(appComponentImpl2: AppComponentImpl2): LaunchRouter = appComponentImpl2.createSessionUseCase()

    /**
     * Builds its own LaunchRouter through createSessionUseCase. appVersionFetcher is read twice,
     * once here and once inside that router, and a separate FieldCompanion is made for each.
     */
    @JvmStatic
    fun createVersionControlUseCase(appComponentImpl2: AppComponentImpl2): CheckUpdateRemindersUseCase = CheckUpdateRemindersUseCase(appComponentImpl2.appComponent.appVersionFetcher.get() as AppVersionFetcher, FieldCompanion(), appComponentImpl2.createSessionUseCase(), appComponentImpl2.appComponent.preferencesProvider.get() as PreferenceStore, appComponentImpl2.appComponent.dispatchersProvider.get() as Logger2)

    @JvmStatic
    fun createOrganizationsUseCase3(appComponentImpl2: AppComponentImpl2): OrganizationRepositoryHolder = OrganizationRepositoryHolder(appComponentImpl2.appComponent.organizationsDataProvider.get() as OrganizationRepository, 1)

    @JvmStatic
    fun createOrganizationsRepositoryHolder(appComponentImpl2: AppComponentImpl2): OrganizationRepositoryHolder = OrganizationRepositoryHolder(appComponentImpl2.appComponent.organizationsDataProvider.get() as OrganizationRepository, 2)

    @JvmStatic
    fun createOrganizationsUseCase4(appComponentImpl2: AppComponentImpl2): OrganizationUseCases = OrganizationUseCases(appComponentImpl2.appComponent.organizationsDataProvider.get() as OrganizationRepository, appComponentImpl2.appComponent.dispatchersProvider.get() as Logger2, 2)

    /**
     * Here AuthBridge is built from the single value 8, while createUsersInteractor builds one
     * from six collaborators. Changes to either constructor must keep both call shapes working.
     */
    @JvmStatic
    fun createAnnouncementsUseCase(appComponentImpl2: AppComponentImpl2): AnnouncementService = AnnouncementService(appComponentImpl2.appComponent.provider27.get() as FeatureFlags, AuthBridge(8), appComponentImpl2.appComponent.dispatchersProvider.get() as Logger2, appComponentImpl2.appComponent.dateFormatter.get() as JsonCodec, appComponentImpl2.appComponent.preferencesProvider.get() as PreferenceStore)

    // The UserService here is built as in
    // createUsersUseCase. userRepository is resolved three times: for UserService, for
    // ContactRepository and inside createProfileUseCase. They share one instance only if that
    // provider returns the same object. Fresh UserProfileService and OrganizationService objects
    // come from the instance methods above.
    @JvmStatic
    fun createUsersInteractor(appComponentImpl2: AppComponentImpl2): AuthBridge = AuthBridge(UserService(appComponentImpl2.appComponent.provider79.get() as LocatingRepository, appComponentImpl2.appComponent.provider81.get() as UserRepository), CalendarDayBinding.INSTANCE, ContactRepository(appComponentImpl2.appComponent.provider81.get() as UserRepository, 1), AppComponentImpl.createActivityDependency(appComponentImpl2.appComponent), appComponentImpl2.createProfileUseCase(), appComponentImpl2.createOrganizationsHandler())
  }
}
