package app.di2

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Build
import android.webkit.MimeTypeMap
import android.webkit.WebSettings
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.CoroutineScope
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.melvedor.drarolio.chat.data.ChatRepository as ChatDataSource
import checks.NotNullCheck
import com.melvedor.drarolio.auth.data.AuthRemoteDataSource
import com.melvedor.drarolio.auth.data.AuthRepository
import com.melvedor.drarolio.chat.ChatService as ChatRepository
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.db.PublicDatabase_Impl
import com.melvedor.drarolio.common.prefs.PreferenceStore as AppPreferences
import com.melvedor.drarolio.data.mappers.MessageEntityToMessage as DataMapper
import com.melvedor.drarolio.notes.data.NotesRepository
import com.melvedor.drarolio.notification.NotificationSyncReceiver
import com.melvedor.drarolio.organizations.OrganizationService as OrganizationsRepository
import com.melvedor.drarolio.organizations.data.OrganizationRepository as OrganizationsDataSource
import com.melvedor.drarolio.search.data.SearchDataSource as SearchRemoteDataSource
import com.melvedor.drarolio.templatemessage.mappers.MTFieldTypeMapper as TemplateMessageMapper
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import com.melvedor.drarolio.users.data.UserProfileDataSource as UsersRemoteDataSource
import com.melvedor.drarolio.users.data.UserProfileRepository as UsersRepository
import com.melvedor.drarolio.utils.extensions.toHexString as toHex
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dbadapters.InsertAdapter
import dbadapters.StatementAdapter
import devicename.DeviceNameLookup
import devices.DeviceInfo
import logging.Logger as DispatcherProvider
import app.analytics.events.AnalyticsTracker as FeatureApi
import app.analytics.events.AnalyticsEventLogger as FeatureRepository
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.cache.normalized.apolloStore
import app.di.DelegateProvider
import app.di.DependencyProvider
import app.di.DoubleCheckProvider
import app.di.SingleCheckProvider
import app.model.ExecutorHolder
import androidx.fragment.app.FragmentFactory
import app.fragments.CreatorFragmentFactory
import com.melvedor.drarolio.ui.tasks.CompletedTaskListFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.password.EnterEmailFragment
import com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberFragment
import app.featureflags.FeatureFlags
import app.ui.base.DialogManager
import dagger.hilt.android.flags.FragmentGetContextFix
import di.FragmentFactoryEntryPoint
import javax.inject.Provider
import inspector.HttpInspectorCollector
import app.model.SecretKeyStore as KeyStoreHelper
import androidx.core.os.LocaleListCompat
import logging.Logger
import app.chat.notification.MessagePreviewFactory
import modules.AppModule
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import kotlin.String as UserAgent
import com.melvedor.drarolio.auth.data.AuthRepository as SyncCoordinator
import com.github.omadahealth.lollipin.lib.managers.AppLock
import com.github.omadahealth.lollipin.lib.managers.LockManager as PinLockManager
import com.melvedor.drarolio.session.SessionService
import transaction.TransactionRunner as PrefsRepository
import kotlinx.serialization.json.Json
import storage.DatabaseHolder as PrefsRepositoryHolder
import com.melvedor.drarolio.search.data.SearchRepository
import shared.SlotHolder
import app.cache.SqlCacheFactory as EncryptedSqlCacheFactory
import util.HashCombiner
import app.featureflags.FeatureFlagClient as UserCache
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.text.Regex
import okhttp3.OkHttpClient
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Kotlin runs these property initializers and the init blocks in source order, so moving a field
 * across an init block changes what exists when that block runs. Each factory method below builds
 * a new object per call and only reads dependencies through these provider fields.
 */
class AppComponentImpl(
    val contextHolder: MessagePreviewFactory
) : BaseComponent(), FragmentFactoryEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    val self = this
    val provider7 = HashCombiner.provider(this, 7)
    @JvmField
    val provider9 = HashCombiner.provider(this, 9)
    val provider8 = HashCombiner.provider(this, 8)
    @JvmField
    val dispatchersProvider = ProviderSwitch(this, 6)
    val provider5 = HashCombiner.provider(this, 5)
    val provider10 = HashCombiner.provider(this, 10)
    @JvmField
    val preferencesProvider = HashCombiner.provider(this, 4)
    val provider3 = HashCombiner.provider(this, 3)
    val keyStoreHelperProvider = HashCombiner.provider(this, 15)
    val provider16 = HashCombiner.provider(this, 16)
    val provider17 = HashCombiner.provider(this, 17)
    val serializerProvider = HashCombiner.provider(this, 18)
    @JvmField
    val authDatabaseProvider = HashCombiner.provider(this, 14)
    val provider2 = DelegateProvider()
    val authClientV2Provider = HashCombiner.provider(this, 19)
    @JvmField
    val provider13 = HashCombiner.provider(this, 13)
    val provider22 = HashCombiner.provider(this, 22)
    val taskScopeProvider = HashCombiner.provider(this, 25)
    val provider24 = HashCombiner.provider(this, 24)
    val provider26 = HashCombiner.provider(this, 26)
    val provider29 = HashCombiner.provider(this, 29)
    val userCacheProvider = HashCombiner.provider(this, 28)
    @JvmField
    val provider27 = HashCombiner.provider(this, 27)
    val provider23 = HashCombiner.provider(this, 23)
    val provider21 = HashCombiner.provider(this, 21)
    val provider1 = DelegateProvider()
    val provider32 = HashCombiner.provider(this, 32)
    val provider33 = HashCombiner.provider(this, 33)
    val provider31 = HashCombiner.provider(this, 31)
    val provider35 = HashCombiner.provider(this, 35)
    val provider34 = HashCombiner.provider(this, 34)
    val provider30 = HashCombiner.provider(this, 30)
    val authClientProvider = HashCombiner.provider(this, 36)
    val noAuthClientProvider = HashCombiner.provider(this, 37)
    val noAuthClientV2Provider = HashCombiner.provider(this, 38)
    val provider20 = HashCombiner.provider(this, 20)
    val provider39 = HashCombiner.provider(this, 39)
    @JvmField
    val publicDatabaseProvider = HashCombiner.provider(this, 40)
    val provider41 = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 41))
    val prefsRepositoryProvider = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 42))
    val syncCoordinatorProvider = HashCombiner.provider(this, 12)
    val provider45 = HashCombiner.provider(this, 45)
    @JvmField
    val featureApiProvider = HashCombiner.provider(this, 44)
    val provider47 = HashCombiner.provider(this, 47)
    val provider46 = HashCombiner.provider(this, 46)
    val provider48 = ProviderSwitch(this, 48)
    val provider49 = ProviderSwitch(this, 49)
    val provider50 = ProviderSwitch(this, 50)
    @JvmField
    val provider43 = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 43))
    val provider11 = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 11))
    val provider51 = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 51))
    val provider52 = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 52))

    init {
        // provider2 and provider1 were created empty so that fields above could hold them before
        // their targets existed. Their delegates are set here, after every field above is built
        // and before the fields below are.
        DelegateProvider.setDelegate(provider2, DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 2)))
        DelegateProvider.setDelegate(provider1, DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 1)))
    }

    @JvmField
    val organizationsDataProvider = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 54))
    @JvmField
    val provider53 = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 53))
    @JvmField
    val provider0 = SingleCheckProvider.of(ProviderSwitch(this, 0))
    @JvmField
    val provider55 = SingleCheckProvider.of(ProviderSwitch(this, 55))
    val provider59 = ProviderSwitch(this, 59)
    val provider58 = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 58))
    val provider60 = DelegateProvider()
    val provider62 = HashCombiner.provider(this, 62)
    val provider61 = HashCombiner.provider(this, 61)

    init {
        // This is the same deferred wiring as for provider1 and provider2. provider60 is created
        // empty and only gets its delegate once the fields declared before this block exist.
        DelegateProvider.setDelegate(provider60, DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 60)))
    }

    @JvmField
    val dateTimeFormatterProvider = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 63))
    @JvmField
    val chatDataSourceProvider = HashCombiner.provider(this, 57)
    @JvmField
    val provider56 = SingleCheckProvider.of(ProviderSwitch(this, 56))
    @JvmField
    val provider64 = SingleCheckProvider.of(ProviderSwitch(this, 64))
    @JvmField
    val provider65 = SingleCheckProvider.of(ProviderSwitch(this, 65))
    @JvmField
    val provider66 = SingleCheckProvider.of(ProviderSwitch(this, 66))
    @JvmField
    val provider67 = SingleCheckProvider.of(ProviderSwitch(this, 67))
    @JvmField
    val provider68 = SingleCheckProvider.of(ProviderSwitch(this, 68))
    val provider69 = HashCombiner.provider(this, 69)
    val provider71 = HashCombiner.provider(this, 71)
    @JvmField
    val provider70 = HashCombiner.provider(this, 70)
    val provider72 = ProviderSwitch(this, 72)
    val provider73 = HashCombiner.provider(this, 73)

    init {
        DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 74))
    }

    val provider75 = DoubleCheckProvider.ofOrSelf(ProviderSwitch(this, 75))
    val provider76 = HashCombiner.provider(this, 76)
    val provider77 = HashCombiner.provider(this, 77)
    val provider78 = HashCombiner.provider(this, 78)
    val provider80 = HashCombiner.provider(this, 80)
    val provider79 = HashCombiner.provider(this, 79)
    val provider82 = HashCombiner.provider(this, 82)
    @JvmField
    val provider81 = HashCombiner.provider(this, 81)
    val provider83 = HashCombiner.provider(this, 83)
    @JvmField
    val provider84 = HashCombiner.provider(this, 84)
    val provider86 = HashCombiner.provider(this, 86)
    val provider85 = HashCombiner.provider(this, 85)
    val provider87 = HashCombiner.provider(this, 87)
    val provider88 = HashCombiner.provider(this, 88)
    val provider89 = HashCombiner.provider(this, 89)
    val provider91 = HashCombiner.provider(this, 91)
    val provider90 = HashCombiner.provider(this, 90)
    val provider92 = HashCombiner.provider(this, 92)
    @JvmField
    val biometricHelperProvider = HashCombiner.provider(this, 93)
    @JvmField
    val appLock = HashCombiner.provider(this, 94)
    @JvmField
    val appConfig = HashCombiner.provider(this, 95)

    /**
     * Providers that ProviderSwitch reads under the name of what they build: the lazy
     * ActiveEscalationDtoMapper (61) that the chat mapper takes, which breaks the cycle of the two
     * mappers; the socket (71) the chat session manager listens on; the template repository (90).
     */
    val contextProvider get() = provider61
    val socketProvider get() = provider71
    val messageTemplateProvider get() = provider90

    /**
     * The same providers under the names the view-model component reads them by: the
     * AuthRepository (12; TokenAuthenticator takes it lazily through syncCoordinatorProvider) and
     * the graph's Json (18), which every data source and interceptor is handed as json.
     */
    val authRepository get() = syncCoordinatorProvider
    @JvmField val dateFormatter = serializerProvider

    /**
     * The same providers under the names the activity, fragment and service injectors and the
     * view-model factories read them by (as fields, for the Java injectors): the app logger (6),
     * the notification helper (53), the EventBus (75), the feature flags (27), the permissions
     * manager (78), the analytics (44), the escalation (85) and user (81) repositories, the
     * preference store (4) and the application scope (25).
     */
    @JvmField val loggerProvider = dispatchersProvider
    @JvmField val notificationHelperProvider = provider53
    @JvmField val eventBusProvider = provider75
    @JvmField val featureFlagsProvider = provider27
    @JvmField val permissionsManagerProvider = provider78
    @JvmField val analyticsTrackerProvider = featureApiProvider
    @JvmField val escalationRepositoryProvider = provider85
    @JvmField val userRepositoryProvider = provider81
    @JvmField val preferenceStoreProvider = preferencesProvider
    @JvmField val coroutineScopeProvider = taskScopeProvider
    /** The year-month formatter (87), the second formatter the department calendar takes. */
    @JvmField val otherDateTimeFormatterProvider = provider87
    /**
     * The maintenance page repository (72), one per graph, under the names the application and
     * the activity injection listener read it by.
     */
    @JvmField val maintenancePageService = DoubleCheckProvider.ofOrSelf(provider72)
    @JvmField val maintenancePageRepository = maintenancePageService
    /** The signed-in user's database with its transaction runner, built on each get() as the injectors read it. */
    @JvmField val chatDatabaseHolderProvider = DependencyProvider { getTumblrKeyEncryptor() }
    /**
     * The two OkHttp clients the activity injection listener hands MessageNotificationHandlerActivity's
     * SwitchOrganizationUseCase, which drops both clients' connections on a switch: the authenticated
     * client (2) and the client the chat socket runs on (34).
     */
    @JvmField val authClient = provider2
    @JvmField val socketClient = provider34
    /** The preference store (4) under the name the home status fragments' Hilt base reads it by. */
    @JvmField val preferences = preferencesProvider
    /** The app logger (6) under the name the fragments' Hilt bases read it by. */
    @JvmField val coroutineDispatchers = dispatchersProvider
    /** The region detector (10) the chat list fragments are injected with. */
    @JvmField val regionDetectorProvider = provider10
    /**
     * The app's executors, one per graph, which the list fragments, the priority sheet and the change-status
     * screen are injected with (under both names their injectors read).
     */
    @JvmField val executorHolderProvider = DoubleCheckProvider.ofOrSelf(DependencyProvider { ExecutorHolder() })
    @JvmField val executorHolder = executorHolderProvider
    /**
     * The app's fragment factory (the singleton's side of FragmentFactoryEntryPoint; activities take their own): it builds
     * CompletedTaskListFragment (the app's executors), and every other fragment through its no-argument constructor.
     */
    @JvmField val fragmentFactoryProvider = DoubleCheckProvider.ofOrSelf(DependencyProvider {
        CreatorFragmentFactory(
            mapOf<Class<*>?, Provider<*>>(
                CompletedTaskListFragment::class.java to
                    DependencyProvider { CompletedTaskListFragment(executorHolder.get() as ExecutorHolder) },
            ),
        )
    })

    override fun fragmentFactory(): FragmentFactory = fragmentFactoryProvider.get() as FragmentFactory

    /**
     * An activity's fragment factory (ActivityComponentImpl.fragmentFactoryProvider, which the nav hosts' bases and the
     * activities set on their fragment managers): the app's creator, and those of the fragments that take the activity's
     * DialogManager, the email steps of sign-in and of the password reset, the phone step of sign-up, the
     * conversation (MessageActivity's MessageFragment) and its page dialog (SendPageDF, whose view model reads this component).
     */
    fun fragmentFactory(activityComponent: ActivityComponentImpl): FragmentFactory = CreatorFragmentFactory(
        mapOf<Class<*>?, Provider<*>>(
            CompletedTaskListFragment::class.java to
                DependencyProvider { CompletedTaskListFragment(executorHolder.get() as ExecutorHolder) },
            com.melvedor.drarolio.ui.tasks.TaskListFragment::class.java to
                DependencyProvider { com.melvedor.drarolio.ui.tasks.TaskListFragment(executorHolder.get() as ExecutorHolder) },
            SignInEnterEmailFragment::class.java to DependencyProvider {
                SignInEnterEmailFragment(
                    createActivityDependency(this), featureFlagsProvider.get() as FeatureFlags, loggerProvider.get() as Logger,
                    locale(), activityComponent.dialogManagerProvider.get() as DialogManager,
                )
            },
            EnterEmailFragment::class.java to
                DependencyProvider { EnterEmailFragment(activityComponent.dialogManagerProvider.get() as DialogManager) },
            com.melvedor.drarolio.ui.home.chat.message.MessageFragment::class.java to DependencyProvider {
                com.melvedor.drarolio.ui.home.chat.message.MessageFragment(
                    executorHolder.get() as ExecutorHolder, activityComponent.dialogManagerProvider.get() as DialogManager,
                    app.chat.holders.MessageViewHolderFactory(), loggerProvider.get() as Logger, featureFlagsProvider.get() as FeatureFlags,
                )
            },
            SignUpAddPhoneNumberFragment::class.java to
                DependencyProvider { SignUpAddPhoneNumberFragment(activityComponent.dialogManagerProvider.get() as DialogManager) },
            com.melvedor.drarolio.ui.profile.OldProfileFragment::class.java to DependencyProvider {
                com.melvedor.drarolio.ui.profile.OldProfileFragment(
                    executorHolder.get() as ExecutorHolder, app.visitor.InviteVisitor(0), createActivityDependency(this),
                    dateTimeFormatterProvider.get() as DateTimeFormatter, loggerProvider.get() as Logger, featureFlagsProvider.get() as FeatureFlags,
                )
            },
            com.melvedor.drarolio.ui.profile.EditProfileFragment::class.java to DependencyProvider {
                com.melvedor.drarolio.ui.profile.EditProfileFragment(
                    executorHolder.get() as ExecutorHolder, activityComponent.dialogManagerProvider.get() as DialogManager,
                    featureFlagsProvider.get() as FeatureFlags, loggerProvider.get() as Logger,
                )
            },
            com.melvedor.drarolio.ui.profile.SendPageDF::class.java to DependencyProvider {
                com.melvedor.drarolio.ui.profile.SendPageDF(
                    SingletonHolder(SwitchingProvider(this, activityComponent, 0, 0)), activityComponent.dialogManagerProvider.get() as DialogManager,
                    createActivityDependency(this), loggerProvider.get() as logging.AppLogger,
                )
            },
            // The template details' steps: the response form and the review of the response.
            com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment::class.java to DependencyProvider {
                com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment(
                    object : app.visitors.TypeVisitor {}, activityComponent.dialogManagerProvider.get() as DialogManager,
                    dateTimeFormatterProvider.get() as DateTimeFormatter, loggerProvider.get() as Logger,
                )
            },
            com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewResponseFragment::class.java to DependencyProvider {
                com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewResponseFragment(
                    object : app.visitors.ConversationTypeVisitor {}, dateTimeFormatterProvider.get() as DateTimeFormatter,
                )
            },
            // The send steps after the form: the review of the request and its priority step.
            com.melvedor.drarolio.ui.templatemessage.MessageTemplatePriorityFragment::class.java to DependencyProvider {
                com.melvedor.drarolio.ui.templatemessage.MessageTemplatePriorityFragment(
                    object : util.ViewModelFactory {
                        override fun create(priority: com.melvedor.drarolio.chat.message.models.MessagePriority) =
                            com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM(priority)
                    },
                    executorHolder.get() as ExecutorHolder,
                )
            },
            com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewRequestFragment::class.java to DependencyProvider {
                com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewRequestFragment(
                    object : app.visitors.ConversationTypeVisitor {}, activityComponent.dialogManagerProvider.get() as DialogManager,
                    dateTimeFormatterProvider.get() as DateTimeFormatter, loggerProvider.get() as Logger,
                )
            },
        ),
    )

    /** Hilt's fragment bases read this flag set; Hilt's own module binds it empty (the context fix stays on). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /** The chat data repository (57) under the name the message-details receipts factory reads it by. */
    @JvmField val chatRepositoryProvider = chatDataSourceProvider
    /**
     * The members DrarolioMessagingServiceBase (and the chat-list and invite-dialog Hilt bases) read
     * under these names, each the object its injected class's field in the same place takes: the
     * EventBus (75), the notification repository (46), the app logger (6) and the graph's Json (18).
     */
    @JvmField val sessionManagerProvider = provider75
    @JvmField val pushNotificationHandlerProvider = provider46
    @JvmField val remoteConfigProvider = dispatchersProvider
    @JvmField val jsonCodecProvider = serializerProvider

    /** The process-wide WorkManager, the messaging service's fourth field, under the name its Hilt base calls. */
    fun chatRepository(): androidx.work.WorkManager = createWorkManager()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedComponentBuilderImpl(this)

    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceComponentBuilderImpl(this)

    /** The private GraphQL service (73) of the authenticated entry point RemoteDataSource reads. */
    override fun privateGraphQLService(): app.network.GraphQlPrivateApi = provider73.get() as app.network.GraphQlPrivateApi

    /** The public GraphQL service (21) of the unauthenticated entry point RemoteUnauthenticatedDataSource reads. */
    override fun publicGraphQLService(): app.network.GraphQlPublicApi = provider21.get() as app.network.GraphQlPublicApi

    /** The app logger (6) both entry points hand to the remote data sources. */
    override fun logger(): Logger = dispatchersProvider.get() as Logger

    /**
     * The client Glide's entry point reads: the graph's OkHttpClient (index 2), the one the
     * switch also builds the Apollo clients on.
     */
    override val okHttpClient: OkHttpClient
        get() = provider2.get() as OkHttpClient

    fun featureRepository(): FeatureRepository = FeatureRepository(featureApiProvider.get() as FeatureApi)

    fun clientBundle(): SlotHolder {
        // Consumers read these by slot: first is authClient, second authClientV2, third
        // noAuthClient and fourth noAuthClientV2. Reordering the assignments swaps the clients
        // they get.
        val authClient = authClientProvider.get() as ApolloClient
        val authClientV2 = authClientV2Provider.get() as ApolloClient
        val noAuthClient = noAuthClientProvider.get() as ApolloClient
        val noAuthClientV2 = noAuthClientV2Provider.get() as ApolloClient
        val holder = SlotHolder()
        holder.first = authClient
        holder.second = authClientV2
        holder.third = noAuthClient
        holder.fourth = noAuthClientV2
        return holder
    }

    fun normalizedStore(): ApolloStore {
        val client = authClientV2Provider.get() as ApolloClient
        AppModule.instance
        return client.apolloStore
    }

    fun inspectorCollector(): HttpInspectorCollector {
        NotNullCheck.verify(contextHolder.context)
        AppModule.instance
        return HttpInspectorCollector()
    }

    fun organizationsRepository(): OrganizationsRepository = OrganizationsRepository(
        organizationsDataProvider.get() as OrganizationsDataSource,
        preferencesProvider.get() as AppPreferences,
        dispatchersProvider.get() as DispatcherProvider
    )

    fun locale(): Locale {
        val context = contextHolder.context
        NotNullCheck.verify(context)
        val locales = context.resources.configuration.locales
        // With no configured locales this returns Locale.ROOT. Otherwise the first entry, the
        // highest-priority locale, is used, and !! throws if that entry is null.
        return if (LocaleListCompat.wrap(locales).isEmpty) {
            Locale.ROOT
        } else {
            locales.get(0)!!
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun lockManager(): PinLockManager<HCPinLockActivity> {
        val application = Contexts.getApplication(contextHolder.context)
        NotNullCheck.verify(application)
        // The shared instance is fetched first and then enabled for this application with
        // HCPinLockActivity as the lock screen. The returned object is that shared instance.
        val manager = PinLockManager.getInstance<HCPinLockActivity>()
        manager.enableAppLock(application, HCPinLockActivity::class.java)
        return manager
    }

    fun contextModule(): MessagePreviewFactory {
        val context = contextHolder.context
        NotNullCheck.verify(context)
        return MessagePreviewFactory(context)
    }

    fun dataMapper(): DataMapper {
        val database = authDatabaseProvider.get() as AuthDatabase
        val serializer = serializerProvider.get() as Json
        val preferences = preferencesProvider.get() as AppPreferences
        // The same formatter instance goes into every TemplateMessageMapper built here.
        val formatter = dateTimeFormatterProvider.get() as DateTimeFormatter
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val templateMessageMapper = TemplateMessageMapper(formatter, mimeTypeMap).formMapper(database)
        val dispatchers = dispatchersProvider.get() as DispatcherProvider
        return DataMapper(database, serializer, preferences, templateMessageMapper, dispatchers)
    }

    fun normalizedCacheFactory(): MemoryCacheFactory {
        AppModule.instance
        // 10 minutes gives 600000 ms.
        val expireAfterMillis = 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        val memoryCacheFactory = MemoryCacheFactory(expireAfterMillis = expireAfterMillis)
        val context = contextHolder.context
        NotNullCheck.verify(context)
        val keyStoreHelper = keyStoreHelperProvider.get() as KeyStoreHelper
        val encoded = keyStoreHelper.getSecretKey("prefs_apollo_store_key", "aks_apollo").encoded
        // SQLCipher raw key literal: x'<hex>'
        val passphrase = "x'${encoded.toHex()}'".toByteArray()
        val factory = SupportOpenHelperFactory(passphrase)
        val sqlCacheFactory = EncryptedSqlCacheFactory(context, factory)
        // Append the encrypted SQL cache at the end of the factory chain
        // chain() walks to the last factory already linked after the memory factory, so anything
        // already chained is kept and the SQL cache goes after it.
        memoryCacheFactory.chain(sqlCacheFactory)
        // The memory factory is returned as the head, so the chain runs memory first, then the
        // encrypted SQL cache.
        return memoryCacheFactory
    }

    fun notesRepository(): NotesRepository = NotesRepository(
        NotesRepository(
            authClientV2Provider.get() as ApolloClient,
            preferencesProvider.get() as AppPreferences,
            dispatchersProvider.get() as DispatcherProvider
        ),
        preferencesProvider.get() as AppPreferences,
        dispatchersProvider.get() as DispatcherProvider
    )

    fun notificationManager(): NotificationManager {
        val context = contextHolder.context
        NotNullCheck.verify(context)
        // "notification" is the platform service name. The cast throws if another kind of service
        // is returned.
        return context.getSystemService("notification") as NotificationManager
    }

    fun publicDao(): SlotHolder {
        val database = publicDatabaseProvider.get() as PublicDatabase
        val impl = database as PublicDatabase_Impl
        // The first read takes no lock. The second check inside the lock stops two threads that
        // both saw null from each building a DAO and overwriting the other.
        val dao = impl.cachedDao ?: synchronized(impl) {
            if (impl.cachedDao == null) {
                val holder = SlotHolder()
                holder.first = impl
                holder.second = InsertAdapter(holder, impl, 0)
                holder.fourth = StatementAdapter(impl, 0)
                StatementAdapter(impl, 1)
                impl.cachedDao = holder
            }
            // This is read again after the lock so that a DAO stored by another thread is returned
            // instead of null.
            impl.cachedDao
        }
        NotNullCheck.verify(dao)
        return dao as SlotHolder
    }

    fun authRepository(): AuthRepository = syncCoordinatorProvider.get() as AuthRepository

    fun searchRepository(): SearchRepository = SearchRepository(
        SearchRemoteDataSource(
            authClientV2Provider.get() as ApolloClient,
            dispatchersProvider.get() as DispatcherProvider
        ),
        preferencesProvider.get() as AppPreferences,
        dispatchersProvider.get() as DispatcherProvider
    )

    fun userAgent(): UserAgent {
        val context = contextHolder.context
        NotNullCheck.verify(context)
        // runCatching catches any Throwable from WebView, so a missing or broken WebView falls
        // through to the device-name path instead of failing injection.
        val defaultUserAgent = runCatching { WebSettings.getDefaultUserAgent(context) }.getOrElse {
            // Fall back to an ASCII-only device name when the WebView user agent is unavailable
            DeviceInfo.instance
            val deviceName = try {
                // A null name is turned into an exception so that it takes the same Build-based
                // fallback as a lookup failure.
                DeviceNameLookup.getDeviceName()
                    ?: throw IllegalStateException("DeviceName library returns null")
            } catch (e: Exception) {
                Logger.tree.error(e)
                val manufacturer = Build.MANUFACTURER ?: ""
                val model = Build.MODEL ?: ""
                // Comparing the lowercase forms avoids repeating the brand when the model already
                // starts with it. For example, manufacturer "samsung" with model "Samsung SM-X"
                // gives "Samsung SM-X", while "Google" with "Pixel 7" gives "Google Pixel 7".
                if (model.lowercase(Locale.US).startsWith(manufacturer.lowercase(Locale.US))) {
                    model.replaceFirstChar { it.uppercase() }
                } else {
                    manufacturer.replaceFirstChar { it.uppercase() } + " " + model
                }
            }
            // Every non-ASCII character is dropped, so "Café" becomes "Caf". This applies only to
            // the fallback name, not to the WebView string.
            Regex("[^\\p{ASCII}]").replace(deviceName, "")
        }
        // The suffix is appended whichever path produced the base string.
        return defaultUserAgent + "; Medisync/14.2.9"
    }

    fun usersRepository(): UsersRepository = UsersRepository(
        UsersRemoteDataSource(
            authClientV2Provider.get() as ApolloClient,
            dispatchersProvider.get() as DispatcherProvider
        ),
        authDatabaseProvider.get() as AuthDatabase,
        preferencesProvider.get() as AppPreferences,
        userCacheProvider.get() as UserCache,
        dispatchersProvider.get() as DispatcherProvider
    )

    fun getTumblrKeyEncryptor(): PrefsRepositoryHolder = PrefsRepositoryHolder(
        authDatabaseProvider.get() as AuthDatabase,
        prefsRepositoryProvider.get() as PrefsRepository
    )

    fun createChatRepository(): ChatRepository = ChatRepository(
        chatDataSourceProvider.get() as ChatDataSource,
        dispatchersProvider.get() as DispatcherProvider
    )

    /** The pin screen's fields: the app lock (94), the session (43) and the activities' analytics event logger. */
    fun injectHCPinLockActivity(instance: HCPinLockActivity) {
        instance.appLock = appLock.get() as AppLock
        instance.session = provider43.get() as SessionService
        instance.passcodeStore = createActivityDependency(this)
    }

    fun injectNotificationSyncReceiver(instance: NotificationSyncReceiver) {
        val context = contextHolder.context
        NotNullCheck.verify(context)
        // "alarm" is the platform service name for AlarmManager.
        instance.alarmManager = context.getSystemService("alarm") as AlarmManager
        instance.workManager = createWorkManager()
        instance.syncCoordinator = syncCoordinatorProvider.get() as SyncCoordinator
        instance.scope = taskScopeProvider.get() as CoroutineScope
        instance.dispatchers = dispatchersProvider.get() as DispatcherProvider
    }

    fun createWorkManager(): WorkManagerImpl {
        val context = contextHolder.context
        NotNullCheck.verify(context)
        // WorkManagerImpl.getInstance hands back the process-wide WorkManager, so each call shares
        // one instance.
        return WorkManagerImpl.getInstance(context)
    }

    /** The graph's factories that the view-model component calls on the class. */
    companion object {
        fun createNoteRepository(component: AppComponentImpl): NotesRepository = component.notesRepository()

        fun createSelfProfileRepository(component: AppComponentImpl): UsersRepository = component.usersRepository()

        /** [createNoteRepository] and [createSelfProfileRepository] under the names the activity component calls. */
        @JvmStatic
        fun createNoteRepo(component: AppComponentImpl): NotesRepository = component.notesRepository()

        @JvmStatic
        fun createSelfProfileRepo(component: AppComponentImpl): UsersRepository = component.usersRepository()

        fun createNormalizedCache(component: AppComponentImpl): ApolloStore = component.normalizedStore()

        /** The activities' analytics event logger, over the graph's analytics tracker (44). */
        fun createActivityDependency(component: AppComponentImpl): AnalyticsEventLogger =
            AnalyticsEventLogger(component.analyticsTrackerProvider.get() as AnalyticsTracker)

        /** As [createActivityDependency]: the analytics event logger the change-status screen and the number sheets are injected with. */
        @JvmStatic
        fun settingsRepository(component: AppComponentImpl): AnalyticsEventLogger = createActivityDependency(component)

        /** The locale the onboarding screen is injected with, under the name the activity injection listener calls. */
        @JvmStatic
        fun flowRepository(component: AppComponentImpl): Locale = component.locale()

        /**
         * The Apollo normalized cache (the store of the authenticated client) that SwitchOrganizationUseCase
         * clears on a switch, under the name the activity injection listener calls.
         */
        @JvmStatic
        fun createCoroutineScope(component: AppComponentImpl): ApolloStore = component.normalizedStore()

        /**
         * The analytics event logger ([createActivityDependency]) under the names the fragment and
         * service Hilt bases call: the fields they fill with it are the screens' AnalyticsEventLogger.
         */
        @JvmStatic
        fun publicDatabase(component: AppComponentImpl): AnalyticsEventLogger = createActivityDependency(component)

        @JvmStatic
        fun createPublicDatabase(component: AppComponentImpl): AnalyticsEventLogger = createActivityDependency(component)

        @JvmStatic
        fun conversationRepository(component: AppComponentImpl): AnalyticsEventLogger = createActivityDependency(component)

        @JvmStatic
        fun userRepository(component: AppComponentImpl): AnalyticsEventLogger = createActivityDependency(component)

        /** The public database's delivered-notifications DAO, the messaging service's last field. */
        @JvmStatic
        fun messageRepository(component: AppComponentImpl): app.data.generated.DeliveredNotificationsDao =
            (component.publicDatabaseProvider.get() as PublicDatabase).deliveredNotificationsDao()
    }
}
