package modules

import android.app.Application
import android.content.Context
import app.analytics.events.AnalyticsTracker
import applock.AppLockDataStore
import authservice.AuthService
import com.github.omadahealth.lollipin.lib.managers.LockManager
import com.google.firebase.messaging.FirebaseMessaging
import app.featureflags.FeatureFlagClient
import app.network.EnvelopeConverterFactory
import app.network.GraphQlPublicApi
import app.network.GraphQlPrivateApi
import app.network.config.NetworkHosts
import app.util.CommonUtils
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.melvedor.drarolio.BuildConfig
import com.melvedor.drarolio.R
import com.melvedor.drarolio.analytics.HCAnalytics
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.di.DateTimeModule
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.mixpanel.android.mpmetrics.MixpanelAPI
import featureflags.FeatureFlagService
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.datadog.android.log.Logger as DatadogLogger
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import java.net.URI

/**
 * The network module of the dependency graph: the HTTP clients with their interceptors, the
 * Apollo clients of the four GraphQL endpoints and the REST service. Every base URL comes from
 * [NetworkHosts], so one setting points them all at another backend.
 */
object AppModule {

    private const val TIMEOUT_SECONDS = 30L

    @JvmStatic
    val instance: AppModule
        get() = this

    @JvmStatic
    fun getAppContext(context: Context): Context = context.applicationContext ?: context

    /**
     * The dispatcher the data layer does its I/O on.
     */
    @JvmStatic
    fun getDefaultEventSink(): CoroutineDispatcher = Dispatchers.IO

    /**
     * The crash reporter of the graph (index 7): the logger's crashlytics and the analytics take
     * it, so it is the Crashlytics instance, whatever the graph calls the factory.
     */
    @JvmStatic
    fun getFirebaseMessaging(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * The graph's one Json (index 18): the lenient configuration every data source, interceptor
     * and mapper is handed.
     */
    @JvmStatic
    fun getRemoteConfig(): Json = CommonUtils.createJsonConfiguration()

    /**
     * The Datadog core of the process. RUM and tracing are enabled on it at start-up, the logs in
     * [createAnalyticsLogger].
     */
    @JvmStatic
    fun initDatadog(context: Context): SdkCore {
        val configuration = Configuration.Builder(
            context.getString(R.string.datadog_client_token),
            BuildConfig.BUILD_TYPE
        ).build()
        return checkNotNull(Datadog.initialize(context, configuration, TrackingConsent.GRANTED))
    }

    /**
     * The remote log sink of the app logger: a Datadog logger on [sdkCore], whose logs feature is
     * enabled here.
     */
    @JvmStatic
    fun createAnalyticsLogger(sdkCore: SdkCore): DatadogLogger {
        Logs.enable(LogsConfiguration.Builder().build(), sdkCore)
        return DatadogLogger.Builder(sdkCore).build()
    }

    @JvmStatic
    fun createMixpanelInstance(context: Context): MixpanelAPI =
        MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), false)

    /**
     * The app's analytics: events and identity go to Mixpanel, Crashlytics and Datadog.
     */
    @JvmStatic
    fun createAnalytics(
        sdkCore: SdkCore,
        mixpanel: MixpanelAPI,
        application: Application,
        crashlytics: FirebaseCrashlytics,
        dataStore: PreferenceStore,
        scope: CoroutineScope,
        logger: Logger
    ): AnalyticsTracker = HCAnalytics(sdkCore, mixpanel, application, crashlytics, dataStore, scope, logger)

    /**
     * The formatter of template-message dates and shift days ("dd/MMM/yyyy"), in English as the
     * other pattern formatters of the graph.
     */
    @JvmStatic
    fun createDateTimeFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.DateWithMonthShort.pattern).withLocale(Locale.ENGLISH)

    /**
     * The feature flags the application reads are those of the graph's one [FeatureFlagClient].
     */
    @JvmStatic
    fun createFeatureFlags(client: FeatureFlagClient): FeatureFlagService = client

    /** Firebase Messaging (index 48), whose token the session unregisters at logout. */
    @JvmStatic
    fun createNotificationHelper(): FirebaseMessaging = FirebaseMessaging.getInstance()

    /** The app-lock store (index 49) over the pin lock's manager, which the session clears at logout. */
    @JvmStatic
    fun createDefaultReporter(lockManager: LockManager<*>): AppLockDataStore = AppLockDataStore(lockManager)

    /** The AppAuth service holder (index 50), which the session resets at logout. */
    @JvmStatic
    fun createRemoteConfig(context: Context): AuthService = AuthService(context)

    @JvmStatic
    fun createIsoDateFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    @JvmStatic
    fun createIsoDateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * Date-times travel as UTC instants ("2024-01-01T10:00:00Z") and are local date-times in the
     * app, as in LocalDateTimeSerializer.
     */
    @JvmStatic
    fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, JsonDeserializer { json, _, _ ->
            Instant.parse(json.asString).atZone(ZoneId.systemDefault()).toLocalDateTime()
        })
        .registerTypeAdapter(LocalDateTime::class.java, JsonSerializer<LocalDateTime> { value, _, _ ->
            JsonPrimitive(value.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toInstant().toString())
        })
        .create()

    /**
     * The public REST service (token endpoint, public GraphQL over Retrofit) on the client
     * without authentication.
     */
    @JvmStatic
    fun createApiService(gson: Gson, noAuthHttpClient: OkHttpClient): GraphQlPublicApi =
        retrofit(gson, noAuthHttpClient).create(GraphQlPublicApi::class.java)

    /**
     * The client of the signed-in user's calls: the auth interceptor signs each request, the
     * authenticator refreshes the token on a 401, and the region interceptors move the request to
     * the user's region before it is logged.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createAuthHttpClient(
        authInterceptor: Interceptor,
        tokenAuthenticator: Authenticator,
        loggingInterceptor: Interceptor,
        apiRegionInterceptor: Interceptor,
        executeApiRegionInterceptor: Interceptor,
        invalidOrganizationInterceptor: Interceptor,
        datadogInterceptor: Interceptor,
        datadogTraceInterceptor: Interceptor,
        rawValue: String
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(authInterceptor)
        .addInterceptor(apiRegionInterceptor)
        .addInterceptor(executeApiRegionInterceptor)
        .addInterceptor(invalidOrganizationInterceptor)
        .addInterceptor(datadogTraceInterceptor)
        .addInterceptor(datadogInterceptor)
        .addInterceptor(loggingInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    @JvmStatic
    fun createNoAuthHttpClient(
        httpClient: OkHttpClient,
        noAuthInterceptor: Interceptor,
        apiRegionInterceptor: Interceptor,
        loggingInterceptor: Interceptor,
        datadogInterceptor: Interceptor
    ): OkHttpClient = httpClient.newBuilder()
        // The token refresh goes through this client: none of the signed-in client's interceptors,
        // nor its authenticator, whose answer to a refused refresh would wait on its own lock.
        .apply { interceptors().clear() }
        .authenticator(Authenticator.NONE)
        .addInterceptor(noAuthInterceptor)
        .addInterceptor(apiRegionInterceptor)
        .addInterceptor(datadogInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * The signed-in client of the secondary (gateway) API.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createPrivateHttpClient(
        httpClient: OkHttpClient,
        authInterceptor: Interceptor,
        secondaryRegionInterceptor: Interceptor,
        datadogInterceptor: Interceptor,
        datadogTraceInterceptor: Interceptor,
        logger: Logger
    ): OkHttpClient = httpClient.newBuilder()
        .addInterceptor(authInterceptor)
        .addInterceptor(secondaryRegionInterceptor)
        .addInterceptor(datadogTraceInterceptor)
        .addInterceptor(datadogInterceptor)
        .build()

    /**
     * The signed-in client of the middleware (tertiary) API.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createMiddlewareHttpClient(
        httpClient: OkHttpClient,
        authInterceptor: Interceptor,
        tertiaryRegionInterceptor: Interceptor,
        datadogInterceptor: Interceptor,
        datadogTraceInterceptor: Interceptor,
        logger: Logger
    ): OkHttpClient = httpClient.newBuilder()
        .addInterceptor(authInterceptor)
        .addInterceptor(tertiaryRegionInterceptor)
        .addInterceptor(datadogTraceInterceptor)
        .addInterceptor(datadogInterceptor)
        .build()

    /**
     * GraphQL v1, the signed-in user's operations.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createPrivateApolloClient(
        authHttpClient: OkHttpClient,
        logger: Logger,
        datadogInterceptor: Interceptor
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(NetworkHosts.privateGraphqlUrl())
        .okHttpClient(authHttpClient.newBuilder().addInterceptor(datadogInterceptor).build())
        .build()

    /**
     * GraphQL v1 on the private endpoint, on the given dispatcher.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createDefaultApiServiceV1(
        authHttpClient: OkHttpClient,
        dispatcher: CoroutineDispatcher,
        logger: Logger
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(NetworkHosts.privateGraphqlUrl())
        .okHttpClient(authHttpClient)
        .dispatcher(dispatcher)
        .build()

    /**
     * The application's coroutine scope (index 25, the graph's task scope that the interceptors,
     * the flag client and the session take as scope): a supervisor job, so one failed task does
     * not cancel the others, on [dispatcher].
     */
    @JvmStatic
    fun createPublicApolloClient(dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * GraphQL v2 of the signed-in user (index 19) with the normalized cache, whose store the
     * graph clears and reads.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createDefaultEventSink(
        authHttpClient: OkHttpClient,
        dispatcher: CoroutineDispatcher,
        cacheFactory: NormalizedCacheFactory,
        logger: Logger
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(NetworkHosts.privateGraphqlV2Url())
        .okHttpClient(authHttpClient)
        .dispatcher(dispatcher)
        .normalizedCache(cacheFactory)
        .build()

    /** GraphQL v1 on the public endpoint, for the operations before sign-in (the password reset's). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createPublicApolloClientV1(
        noAuthHttpClient: OkHttpClient,
        dispatcher: CoroutineDispatcher,
        logger: Logger
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(NetworkHosts.publicGraphqlUrl())
        .okHttpClient(noAuthHttpClient)
        .dispatcher(dispatcher)
        .build()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createPublicApolloClientV2(
        noAuthHttpClient: OkHttpClient,
        dispatcher: CoroutineDispatcher,
        logger: Logger
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(NetworkHosts.publicGraphqlV2Url())
        .okHttpClient(noAuthHttpClient)
        .dispatcher(dispatcher)
        .build()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createPrivateApolloClientV2(
        httpClient: OkHttpClient,
        dispatcher: CoroutineDispatcher,
        logger: Logger
    ): ApolloClient = ApolloClient.Builder()
        .serverUrl(NetworkHosts.privateGraphqlV2Url())
        .okHttpClient(httpClient)
        .dispatcher(dispatcher)
        .build()

    /** The private REST GraphQL service (index 73) on the signed-in client. */
    @JvmStatic
    fun createPrivateApi(gson: Gson, authHttpClient: OkHttpClient): GraphQlPrivateApi =
        retrofit(gson, authHttpClient).create(GraphQlPrivateApi::class.java)

    /** The hosts whose requests the Datadog interceptors follow: the app's API host. */
    private fun tracedHosts(): List<String> = listOf(URI(NetworkHosts.apiBaseUrl()).host)

    /** The Datadog core the network interceptors report to: the default one [initDatadog] starts. */
    @JvmStatic
    fun getDefaultReporter(): SdkCore = Datadog.getInstance()

    /**
     * The Datadog request interceptor (index 29) every signed-in and public client adds: RUM
     * resources and traces of the calls to the app's API host, reported to [sdkCore].
     */
    @JvmStatic
    fun createDatadogLogger(sdkCore: SdkCore): Interceptor =
        DatadogInterceptor.Builder(tracedHosts()).setSdkInstanceName(sdkCore.name).build()

    /**
     * The Datadog trace interceptor (index 33) the signed-in clients add after the request
     * interceptor; the graph hands it the feature flag client, which it does not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createFeatureFlagsInterceptor(client: FeatureFlagClient): Interceptor =
        TracingInterceptor.Builder(tracedHosts()).build()

    private fun retrofit(gson: Gson, httpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(NetworkHosts.apiBaseUrl())
        .client(httpClient)
        .addConverterFactory(EnvelopeConverterFactory(gson))
        .build()
}
