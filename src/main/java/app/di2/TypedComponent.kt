package app.di2

import android.app.NotificationManager
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.data.generated.DeliveredNotificationsDao
import app.di.DependencyProvider
import app.di.TypedProvider
import app.featureflags.FeatureFlagClient
import app.model.HttpClients
import app.model.SecretKeyStore
import app.network.GraphQlPublicApi
import app.support3.KeyStoreCipher
import com.apollographql.apollo3.ApolloClient
import clients.ApolloClients
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.datadog.android.api.SdkCore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.melvedor.drarolio.auth.data.AuthLocalDataSource
import com.melvedor.drarolio.auth.data.AuthRemoteDataSource
import com.melvedor.drarolio.auth.data.AuthRepository
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.data.mappers.ActiveEscalationDtoMapper
import com.melvedor.drarolio.data.mappers.ChatDtoToChatMapper
import com.melvedor.drarolio.data.mappers.MessageEntityToMessage
import com.melvedor.drarolio.data.mappers.UserDtoToUserMapper
import com.melvedor.drarolio.escalation.data.EscalationRemoteDataSource
import com.melvedor.drarolio.locating.data.LocatingRemoteDataSource
import com.melvedor.drarolio.notification.data.NotificationDataSource
import com.melvedor.drarolio.notification.data.NotificationRepository
import com.melvedor.drarolio.organizations.LoadOrganizationsSettingsUseCase
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.session.SessionService
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRemoteDataSource
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository2
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI
import featureflags.FeatureFlagService
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import logging.Logger
import m6.DatabaseTransactor
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import storage.DatabaseHolder
import users.region.RegionDetector
import com.datadog.android.log.Logger as DatadogLogger

/**
 * The singleton component as ProviderSwitch reads it. Every provider stands under the name the
 * switch uses and with the type of what its binding builds, so the switch hands the bindings to
 * their constructors as they are; the component's own factories are passed through. The
 * providers are the component's, so scoping and caching are unchanged.
 *
 * Some names are not the component's: each of those is the component's provider of that
 * binding, found from the constructor parameter it is passed to and from the order in which the
 * component creates its fields (a field exists before the first field whose binding takes it).
 */
class TypedComponent(val component: AppComponentImpl) {

    val contextHolder get() = component.contextHolder

    // Logging and analytics.
    val dispatchersProvider get() = TypedProvider<Logger>(component.dispatchersProvider)
    val provider7 get() = TypedProvider<FirebaseCrashlytics>(component.provider7)

    /** The Datadog logger (index 8) that the app logger (index 6) sends its logs to. */
    val remoteLogSinkProvider get() = TypedProvider<DatadogLogger>(component.provider8)
    val provider9 get() = TypedProvider<SdkCore>(component.provider9)

    /** The Mixpanel instance (index 45) that the analytics (index 44) is built on. */
    val analyticsTrackerProvider get() = TypedProvider<MixpanelAPI>(component.provider45)
    val featureApiProvider get() = TypedProvider<AnalyticsTracker>(component.featureApiProvider)
    val userCacheProvider get() = TypedProvider<FeatureFlagClient>(component.userCacheProvider)
    val provider27 get() = TypedProvider<FeatureFlagService>(component.provider27)

    // Storage.
    val preferencesProvider get() = TypedProvider<PreferenceStore>(component.preferencesProvider)
    internal val provider5 get() = TypedProvider<KeyStoreCipher>(component.provider5)
    val provider10 get() = TypedProvider<RegionDetector>(component.provider10)
    val keyStoreHelperProvider get() = TypedProvider<SecretKeyStore>(component.keyStoreHelperProvider)
    val authDatabaseProvider get() = TypedProvider<AuthDatabase>(component.authDatabaseProvider)
    val publicDatabaseProvider get() = TypedProvider<PublicDatabase>(component.publicDatabaseProvider)
    val provider41 get() = TypedProvider<DatabaseTransactor>(component.provider41)
    val serializerProvider get() = TypedProvider<Json>(component.serializerProvider)
    val provider16 get() = TypedProvider<DateTimeFormatter>(component.provider16)
    val provider17 get() = TypedProvider<DateTimeFormatter>(component.provider17)

    /** The "dd/MMM/yyyy" formatter (index 63) that the template field mappers take. */
    val messageDateFormatterProvider get() = TypedProvider<DateTimeFormatter>(component.dateTimeFormatterProvider)
    val taskScopeProvider get() = TypedProvider<CoroutineScope>(component.taskScopeProvider)

    // HTTP clients and interceptors.
    /**
     * The signed-in OkHttpClient (index 2, the delegate the component fills after its cycle):
     * the client the Apollo clients and the derived clients are built on.
     */
    val okHttpClientProvider get() = TypedProvider<OkHttpClient>(component.provider2)
    val provider2 get() = TypedProvider<OkHttpClient>(component.provider2)

    /** The signed-in OkHttpClient (index 2) the private REST GraphQL service (index 73) is built on. */
    val retrofitHttpClientProvider get() = TypedProvider<OkHttpClient>(component.provider2)
    val provider23 get() = TypedProvider<OkHttpClient>(component.provider23)
    val provider31 get() = TypedProvider<OkHttpClient>(component.provider31)
    val provider34 get() = TypedProvider<OkHttpClient>(component.provider34)
    val provider3 get() = TypedProvider<Interceptor>(component.provider3)
    val provider24 get() = TypedProvider<Interceptor>(component.provider24)
    val provider26 get() = TypedProvider<Interceptor>(component.provider26)
    val provider32 get() = TypedProvider<Interceptor>(component.provider32)
    val provider35 get() = TypedProvider<Interceptor>(component.provider35)
    val provider51 get() = TypedProvider<Interceptor>(component.provider51)
    val provider52 get() = TypedProvider<Interceptor>(component.provider52)
    val provider11 get() = TypedProvider<Authenticator>(component.provider11)
    val provider21 get() = TypedProvider<GraphQlPublicApi>(component.provider21)
    val provider22 get() = TypedProvider<Gson>(component.provider22)
    val provider30 get() = TypedProvider<HttpClients>(component.provider30)

    /**
     * The two Datadog interceptors every signed-in client adds: the request interceptor (index
     * 29, built before the no-auth client 23 that takes it) and the trace interceptor (index 33,
     * built just before the middleware client 31, the first that takes both).
     */
    val datadogInterceptorProvider get() = TypedProvider<Interceptor>(component.provider29)
    val datadogTraceInterceptorProvider get() = TypedProvider<Interceptor>(component.provider33)

    // Apollo clients.
    /** The signed-in v1 client (index 36): the data sources' authApolloClient. */
    val apiClientProvider get() = TypedProvider<ApolloClient>(component.authClientProvider)

    /** The signed-in v1 client (index 36), OrganizationRemoteDataSource's authApolloClient. */
    val mainApiClientProvider get() = TypedProvider<ApolloClient>(component.authClientProvider)

    /** The v1 client without a token (index 37), OrganizationRemoteDataSource's noAuthApolloClient. */
    val secondaryApiClientProvider get() = TypedProvider<ApolloClient>(component.noAuthClientProvider)

    /** The signed-in v2 client (index 19), OrganizationRemoteDataSource's clientV2. */
    val tertiaryApiClientProvider get() = TypedProvider<ApolloClient>(component.authClientV2Provider)

    /** The signed-in v2 client (index 19), UserRemoteDataSource's authClientV2. */
    val authApiClientProvider get() = TypedProvider<ApolloClient>(component.authClientV2Provider)

    // Data sources, repositories and mappers.
    val syncCoordinatorProvider get() = TypedProvider<AuthRepository>(component.syncCoordinatorProvider)
    val provider13 get() = TypedProvider<AuthLocalDataSource>(component.provider13)
    val provider20 get() = TypedProvider<AuthRemoteDataSource>(component.provider20)
    val provider39 get() = TypedProvider<OrganizationRemoteDataSource>(component.provider39)
    val provider43 get() = TypedProvider<SessionService>(component.provider43)
    val provider46 get() = TypedProvider<NotificationRepository>(component.provider46)
    val provider47 get() = TypedProvider<NotificationDataSource>(component.provider47)
    val organizationsDataProvider get() = TypedProvider<OrganizationRepository>(component.organizationsDataProvider)
    val chatDataSourceProvider get() = TypedProvider<ChatRepository>(component.chatDataSourceProvider)
    val provider58 get() = TypedProvider<ChatRemoteDataSource>(component.provider58)
    val provider60 get() = TypedProvider<ChatDtoToChatMapper>(component.provider60)
    val provider61 get() = TypedProvider<ActiveEscalationDtoMapper>(component.provider61)
    val provider62 get() = TypedProvider<UserDtoToUserMapper>(component.provider62)
    val contextProvider get() = TypedProvider<ActiveEscalationDtoMapper>(component.contextProvider)

    /** The field-value mapper (index 59) that ChatRemoteDataSource reads lazily. */
    val chatHolderProvider: DependencyProvider get() = component.provider59
    val socketProvider get() = TypedProvider<io.socket.client.Socket>(component.socketProvider)
    val provider80 get() = TypedProvider<LocatingRemoteDataSource>(component.provider80)
    val provider81 get() = TypedProvider<UserRepository>(component.provider81)
    val provider82 get() = TypedProvider<UserRemoteDataSource>(component.provider82)
    val provider86 get() = TypedProvider<EscalationRemoteDataSource>(component.provider86)
    val provider91 get() = TypedProvider<MessageTemplateRemoteDataSource>(component.provider91)
    val messageTemplateProvider get() = TypedProvider<MessageTemplateRepository2>(component.messageTemplateProvider)

    /**
     * The signed-in clients the remote data sources are handed together, in the component's
     * clientBundle order: the v1 client (index 36) first, then the v2 client (index 19).
     */
    fun apolloStoreClient(): ApolloClients =
        ApolloClients(apiClientProvider.get(), authApiClientProvider.get())

    // The component's factories.
    fun userAgent() = component.userAgent()

    fun normalizedStore(): ApolloStore = component.normalizedStore()

    fun normalizedCacheFactory(): MemoryCacheFactory = component.normalizedCacheFactory()

    fun notificationManager(): NotificationManager = component.notificationManager()

    fun contextModule() = component.contextModule()

    fun lockManager() = component.lockManager()

    /** The pin lock's manager, which the app-lock store (index 49) is built on. */
    fun executor() = component.lockManager()

    /** The signed-in user's database with its transaction runner. */
    fun preferencesRepository(): DatabaseHolder = component.getTumblrKeyEncryptor()

    fun messageEntityToMessage(): MessageEntityToMessage = component.dataMapper()

    fun analyticsEventLogger(): AnalyticsEventLogger = component.featureRepository()

    /** NotificationRepository's store of delivered notifications: the public database's DAO. */
    fun notificationStoreClient(): DeliveredNotificationsDao =
        (component.publicDatabaseProvider.get() as PublicDatabase).deliveredNotificationsDao()

    /** The use case NotificationHelper reads the organizations' settings with; a new one per call. */
    fun loadOrganizationsSettings(): LoadOrganizationsSettingsUseCase =
        LoadOrganizationsSettingsUseCase(
            organizationsDataProvider.get(),
            preferencesProvider.get(),
            dispatchersProvider.get()
        )
}
