/*
 * Builds every object of the app's dependency graph on request. get() picks one construction
 * recipe by the index this switch was created with and returns the result as Any. Each recipe
 * pulls its inputs from named providers and helpers on a TypedComponent wrapped around the shared
 * AppComponentImpl, so objects come into being in the order those nested get() calls run. Some
 * inputs are passed as lazy bindings or DoubleCheckProvider wrappers instead of fetched values, so
 * a constructor can receive a dependency without building it yet. Several indices return a
 * ModuleHolder that points back at this switch with a sub-index, and any index outside 0 to 95
 * ends in AssertionError.
 */
package app.di2

import app.network.config.NetworkHosts
import com.auth0.android.Auth0
import android.net.Uri
import android.telephony.TelephonyManager
import android.webkit.MimeTypeMap
import app.biometrics.BiometricHelper
import app.di.DependencyProvider
import com.melvedor.drarolio.AppConfig
import app.di.DoubleCheckProvider
import app.network.GraphQlPrivateApi
import app.login.auth.AuthBridge
import serialization.ChatSessionManager
import com.melvedor.drarolio.auth.data.AuthLocalDataSource
import com.melvedor.drarolio.auth.data.AuthRemoteDataSource
import com.melvedor.drarolio.auth.data.AuthRepository
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.data.mappers.ActiveEscalationDtoMapper
import com.melvedor.drarolio.data.mappers.ChatDtoToChatMapper
import com.melvedor.drarolio.data.mappers.UserDtoToUserMapper
import mappers.MTFieldValueToApolloMTFieldValue
import com.melvedor.drarolio.di.DateTimeModule
import com.melvedor.drarolio.escalation.data.EscalationRemoteDataSource
import com.melvedor.drarolio.escalation.data.EscalationRepository
import com.melvedor.drarolio.locating.data.LocatingRemoteDataSource
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.notification.data.NotificationDataSource
import com.melvedor.drarolio.notification.data.NotificationRepository
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.session.SessionService
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRemoteDataSource
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository2
import com.melvedor.drarolio.templatemessage.mappers.MTFieldTypeMapper
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.utils.PermissionsManager
import com.melvedor.drarolio.utils.network.HCAuthInterceptor as AuthInterceptor
import com.melvedor.drarolio.utils.network.HCNoAuthInterceptor as NoAuthInterceptor
import com.melvedor.drarolio.utils.network.TokenAuthenticator
import components.ComponentFactory
import config.Holder
import app.model.HttpClients
import app.model.ModelConverter
import app.model.SecretKeyStore
import config.SsoConfigurations
import app.support3.KeyStoreCipher
import m6.DatabaseTransactor
import datastore.DataStoreHolder
import kotlinx.coroutines.Dispatchers
import app.featureflags.FeatureFlagClient
import app.bridge.DelegatingHandler
import headers.RequestHeaderProvider
import api.interceptors.ExecuteApiRegionInterceptor
import api.interceptors.MainApiRegionInterceptor as DrarolioApiRegionInterceptor
import api.interceptors.InvalidOrganizationInterceptor
import api.interceptors.NetworkLoggingInterceptor
import api.interceptors.SecondaryApiRegionInterceptor
import api.interceptors.TertiaryApiRegionInterceptor
import layout.LayoutWrapper
import logging.AppLogger
import modules.AppModule
import app.network.config.NetworkConfig
import app.chat.notification.MessagePreviewFactory
import users.region.RegionDetector
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.logging.Level
import org.greenrobot.eventbus.EventBus
import checks.NotNullCheck
import dagger.hilt.android.internal.Contexts
import app.di2.SubscriberIndex as EventBusIndex
import io.socket.client.namespaces
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Pairs the component with one index fixed at construction, so a given instance always builds the
 * same kind of object. No result is stored in this class; whether repeated get() calls share an
 * object depends on how callers wrap this provider.
 */
class ProviderSwitch(
	val component: AppComponentImpl,
	val index: Int
) : DependencyProvider {
	/**
	 * Builds a new value on every call, and the caller must cast the Any to the type bound to this
	 * index. The receiver of with is a fresh TypedComponent per call, and every providerN, every
	 * …Provider and every helper such as userAgent() below resolves against it.
	 */
	override fun get(): Any {
		return with(TypedComponent(component)) {
			when (index) {
				// Index 0 and indices 55, 56 and 64 to 68 return a ModuleHolder over this same
				// switch. Its second argument is a sub-index from 0 to 7, not the outer index: for
				// example, outer index 64 passes 3 and outer index 68 passes 7.
				0 -> ModuleHolder(this@ProviderSwitch, 0)
				1 -> AppModule.createPrivateApolloClient(
					okHttpClientProvider.get(),
					dispatchersProvider.get(),
					datadogInterceptorProvider.get()
				)

				// A new NetworkLoggingInterceptor is made on each call from the serializer and the
				// logger, so it is separate from the one the no-auth client at index 23 makes.
				// createAuthHttpClient takes every argument by position, so the three providers
				// between the logging interceptor and the Datadog interceptors must stay in this
				// order.
				2 -> {
					val authInterceptor = provider3.get()
					val tokenAuthenticator = provider11.get()
					val json = serializerProvider.get()
					val logger = dispatchersProvider.get()
					AppModule.createAuthHttpClient(
						authInterceptor,
						tokenAuthenticator,
						NetworkLoggingInterceptor(json, logger),
						provider26.get(),
						provider51.get(),
						provider52.get(),
						datadogInterceptorProvider.get(),
						datadogTraceInterceptorProvider.get(),
						userAgent()
					)
				}

				// The interceptor keeps the result of userAgent() taken at build time. A later
				// change in what userAgent() returns is not seen by an interceptor that already
				// exists.
				3 -> {
					val preferenceStore = preferencesProvider.get()
					val value = userAgent()
					AuthInterceptor(preferenceStore, value)
				}

				// Needs both the context from getAppContext and the raw contextHolder.context. The
				// raw one is verified non-null before it is asked for the "phone" system service.
				// The cast to TelephonyManager throws if that service comes back null.
				4 -> {
					val context = AppModule.getAppContext(contextHolder)
					val keyStoreCipher = provider5.get()
					val regionDetector = provider10.get()
					val applicationContext = contextHolder.context
					NotNullCheck.verify(applicationContext)
					val manager = applicationContext.getSystemService("phone") as TelephonyManager
					val remoteLogger = dispatchersProvider.get()
					PreferenceStore(context, keyStoreCipher, regionDetector, manager, remoteLogger)
				}

				5 -> {
					val remoteLogger = dispatchersProvider.get()
					KeyStoreCipher(remoteLogger)
				}

				6 -> {
					// Crashlytics is passed as a provider and is not fetched, so building the
					// logger does not request it.
					val crashlytics = DoubleCheckProvider.ofNonNull(provider7)
					AppLogger(lazyBinding(crashlytics))
				}

				7 -> AppModule.getFirebaseMessaging()
				8 -> AppModule.createAnalyticsLogger(provider9.get())
				9 -> AppModule.initDatadog(AppModule.getAppContext(contextHolder))
				// Each call builds a new RegionDetector with the same telephony lookup as the
				// preference store. The region interceptors at 26, 32, 35 and 51 each fetch their
				// detector through provider10, so they share one only if that provider reuses its
				// result.
				10 -> {
					val context = AppModule.getAppContext(contextHolder)
					val applicationContext = contextHolder.context
					NotNullCheck.verify(applicationContext)
					val manager = applicationContext.getSystemService("phone") as TelephonyManager
					val remoteLogger = dispatchersProvider.get()
					RegionDetector(context, manager, remoteLogger)
				}

				// The AuthRepository arrives as a lazy binding over a DoubleCheckProvider, so
				// building the authenticator does not call syncCoordinatorProvider.get(). The
				// session service, preference store and logger, by contrast, are fetched right
				// away.
				11 -> {
					val authRepository = lazyBinding<AuthRepository>(DoubleCheckProvider.ofNonNull(syncCoordinatorProvider))
					val sessionService = provider43.get()
					val preferenceStore = preferencesProvider.get()
					val remoteLogger = dispatchersProvider.get()
					TokenAuthenticator(authRepository, sessionService, preferenceStore, remoteLogger)
				}

				// The organization store comes from a new DelegatingHandler over the public
				// database and its transactor, plus the preferences repository. The organization
				// repository at index 54 repeats these steps, and each call makes its own handler
				// and store.
				12 -> {
					val authLocalDataSource = provider13.get()
					val authRemoteDataSource = provider20.get()
					val organizationRemoteDataSource = provider39.get()
					val database = publicDatabaseProvider.get()
					val transactor = provider41.get()
					val handler = DelegatingHandler(database, transactor)
					val preferences = preferencesRepository()
					val organizationStore = b1.b_2(handler, preferences)
					val preferenceStore = preferencesProvider.get()
					val json = serializerProvider.get()
					val remoteLogger = dispatchersProvider.get()
					AuthRepository(
						authLocalDataSource,
						authRemoteDataSource,
						organizationRemoteDataSource,
						organizationStore,
						preferenceStore,
						json,
						remoteLogger
					)
				}

				// All four inputs are fetched eagerly: the auth database, the preference store,
				// the normalized store and the default event sink. All of them exist before the
				// data source is constructed.
				13 -> {
					val database = authDatabaseProvider.get()
					val preferenceStore = preferencesProvider.get()
					val cache = normalizedStore()
					val dispatcher = AppModule.getDefaultEventSink()
					AuthLocalDataSource(database, preferenceStore, cache, dispatcher)
				}

				// Unlike the plain data store at index 40, this variant also takes the
				// SecretKeyStore. Both build the same ModelConverter from two formatters and the
				// serializer, and each call makes a new converter.
				14 -> {
					val context = AppModule.getAppContext(contextHolder)
					val secretKeyStore = keyStoreHelperProvider.get()
					val formatter = provider16.get()
					val formatter1 = provider17.get()
					val json = serializerProvider.get()
					DataStoreHolder.createSecureDataStore(context, secretKeyStore, ModelConverter(formatter, formatter1, json))
				}

				15 -> {
					val context = AppModule.getAppContext(contextHolder)
					val keyStoreCipher = provider5.get()
					val remoteLogger = dispatchersProvider.get()
					SecretKeyStore(context, keyStoreCipher, remoteLogger)
				}

				16 -> AppModule.createIsoDateFormatter()
				17 -> AppModule.createIsoDateTimeFormatter()
				18 -> AppModule.getRemoteConfig()
				19 -> AppModule.createDefaultEventSink(
					okHttpClientProvider.get(),
					AppModule.getDefaultEventSink(),
					normalizedCacheFactory(),
					dispatchersProvider.get()
				)

				20 -> {
					val graphQlPublicApi = provider21.get()
					val httpClients = provider30.get()
					// The public operations (ssoProfileFor, createAccount, ...) go through the public v2 client without a token (37).
					val storeClient = secondaryApiClientProvider.get()
					val json = serializerProvider.get()
					val preferenceStore = preferencesProvider.get()
					val remoteLogger = dispatchersProvider.get()
					AuthRemoteDataSource(graphQlPublicApi, httpClients, storeClient, json, preferenceStore, remoteLogger)
				}

				21 -> AppModule.createApiService(
					provider22.get(),
					provider23.get()
				)

				22 -> AppModule.createGson()
				// The no-auth client is layered on the base OkHttp client with a region
				// interceptor and its own logging interceptor. It gets no token authenticator,
				// unlike the auth client at index 2.
				23 -> {
					val httpClient = okHttpClientProvider.get()
					val noAuthInterceptor = provider24.get()
					val apiRegionInterceptor = provider26.get()
					val json = serializerProvider.get()
					val logger = dispatchersProvider.get()
					AppModule.createNoAuthHttpClient(
						httpClient,
						noAuthInterceptor,
						apiRegionInterceptor,
						NetworkLoggingInterceptor(json, logger),
						datadogInterceptorProvider.get()
					)
				}

				// Besides the preference store and the user agent, this interceptor also gets the
				// task scope and the logger. The authenticated interceptor at index 3 receives
				// neither of them.
				24 -> {
					val scope = taskScopeProvider.get()
					val preferenceStore = preferencesProvider.get()
					val value = userAgent()
					val remoteLogger = dispatchersProvider.get()
					NoAuthInterceptor(scope, preferenceStore, value, remoteLogger)
				}

				// The public Apollo client is tied to Dispatchers.Default instead of the
				// dispatcher supplied through dispatchersProvider, which the other Apollo clients
				// receive.
				25 -> {
					val dispatcher = Dispatchers.Default
					NotNullCheck.verify(dispatcher)
					AppModule.createPublicApolloClient(dispatcher)
				}

				// Each call wraps a RegionDetector fetched at that moment. The same pattern builds
				// the region interceptors at 32, 35 and 51, each a separate instance.
				26 -> {
					val regionDetector = provider10.get()
					DrarolioApiRegionInterceptor(regionDetector)
				}

				27 -> AppModule.createFeatureFlags(userCacheProvider.get())
				// FeatureFlagClient needs the Application, not just a Context.
				// Contexts.getApplication unwraps it from the held context, and the result is
				// checked non-null before use.
				28 -> {
					val application = Contexts.getApplication(contextHolder.context)
					NotNullCheck.verify(application)
					val dispatcher = AppModule.getDefaultEventSink()
					val scope = taskScopeProvider.get()
					val preferenceStore = preferencesProvider.get()
					val remoteLogger = dispatchersProvider.get()
					val json = serializerProvider.get()
					FeatureFlagClient(application, dispatcher, scope, preferenceStore, remoteLogger, json)
				}

				29 -> AppModule.createDatadogLogger(AppModule.getDefaultReporter())
				// HttpClients receives five clients by position: base, no-auth, middleware,
				// private and auth. Reordering these arguments changes which client each role
				// gets.
				30 -> {
					val httpClient = okHttpClientProvider.get()
					val noAuthHttpClient = provider23.get()
					val middlewareHttpClient = provider31.get()
					val privateHttpClient = provider34.get()
					val authHttpClient = provider2.get()
					HttpClients(httpClient, noAuthHttpClient, middlewareHttpClient, privateHttpClient, authHttpClient)
				}

				// The middleware client and the private client at index 34 differ only in their
				// region interceptor (provider32 versus provider35). Both reuse the auth
				// interceptor from provider3 and the same Datadog interceptors.
				31 -> AppModule.createMiddlewareHttpClient(
					okHttpClientProvider.get(),
					provider3.get(),
					provider32.get(),
					datadogInterceptorProvider.get(),
					datadogTraceInterceptorProvider.get(),
					dispatchersProvider.get()
				)

				32 -> {
					val regionDetector = provider10.get()
					TertiaryApiRegionInterceptor(regionDetector)
				}

				33 -> AppModule.createFeatureFlagsInterceptor(userCacheProvider.get())
				34 -> AppModule.createPrivateHttpClient(
					okHttpClientProvider.get(),
					provider3.get(),
					provider35.get(),
					datadogInterceptorProvider.get(),
					datadogTraceInterceptorProvider.get(),
					dispatchersProvider.get()
				)

				35 -> {
					val regionDetector = provider10.get()
					SecondaryApiRegionInterceptor(regionDetector)
				}

				36 -> AppModule.createDefaultApiServiceV1(
					okHttpClientProvider.get(),
					AppModule.getDefaultEventSink(),
					dispatchersProvider.get()
				)

				// The public v2 client here and the private v2 client below are both built on the
				// no-auth client from provider23 with the default event sink. Only the factory
				// method differs.
				37 -> AppModule.createPublicApolloClientV2(
					provider23.get(),
					AppModule.getDefaultEventSink(),
					dispatchersProvider.get()
				)

				38 -> AppModule.createPrivateApolloClientV2(
					provider23.get(),
					AppModule.getDefaultEventSink(),
					dispatchersProvider.get()
				)

				// The organization data source takes four clients in a fixed order. The middleware
				// HTTP client is the same provider31 that HttpClients uses.
				39 -> {
					val mainApiClient = mainApiClientProvider.get()
					val secondaryApiClient = secondaryApiClientProvider.get()
					val middlewareHttpClient = provider31.get()
					val tertiaryApiClient = tertiaryApiClientProvider.get()
					val json = serializerProvider.get()
					val remoteLogger = dispatchersProvider.get()
					OrganizationRemoteDataSource(
						mainApiClient,
						secondaryApiClient,
						middlewareHttpClient,
						tertiaryApiClient,
						json,
						remoteLogger
					)
				}

				40 -> {
					val context = AppModule.getAppContext(contextHolder)
					val formatter = provider16.get()
					val formatter1 = provider17.get()
					val json = serializerProvider.get()
					DataStoreHolder.createDataStore(context, ModelConverter(formatter, formatter1, json))
				}

				// This transactor wraps the public database, and the recipe at index 42 wraps the
				// auth database. Each transactor works only on the database it was built with.
				41 -> {
					val database = publicDatabaseProvider.get()
					DatabaseTransactor(database)
				}

				42 -> {
					val database = authDatabaseProvider.get()
					DatabaseTransactor(database)
				}

				// Only the context, the event sink and the scope are resolved now. Every other
				// input is handed over as a DoubleCheckProvider without calling get(), so building
				// the session service constructs none of those repositories, clients or databases.
				43 -> {
					val context = AppModule.getAppContext(contextHolder)
					val dispatcher = AppModule.getDefaultEventSink()
					val scope = taskScopeProvider.get()
					val authRepository = DoubleCheckProvider.ofNonNull(syncCoordinatorProvider)
					val notificationRepository = DoubleCheckProvider.ofNonNull(provider46)
					val organizationRepository = DoubleCheckProvider.ofNonNull(organizationsDataProvider)
					val conversationRepository = DoubleCheckProvider.ofNonNull(chatDataSourceProvider)
					val userRepository = DoubleCheckProvider.ofNonNull(provider81)
					val featureFlagClient = DoubleCheckProvider.ofNonNull(userCacheProvider)
					val analytics = DoubleCheckProvider.ofNonNull(featureApiProvider)
					val remoteLogger = DoubleCheckProvider.ofNonNull(dispatchersProvider)
					val publicDatabase = DoubleCheckProvider.ofNonNull(publicDatabaseProvider)
					SessionService(
						context,
						dispatcher,
						scope,
						authRepository,
						notificationRepository,
						organizationRepository,
						conversationRepository,
						userRepository,
						featureFlagClient,
						analytics,
						remoteLogger,
						publicDatabase
					)
				}

				// The analytics logger from provider9 is fetched inline as the first argument.
				// Crashlytics is fetched eagerly here, unlike the logger recipe at index 6, which
				// only passes its provider.
				44 -> {
					val application = Contexts.getApplication(contextHolder.context)
					NotNullCheck.verify(application)
					val preferenceStore = preferencesProvider.get()
					val analyticsTracker = analyticsTrackerProvider.get()
					val crashlytics = provider7.get()
					val scope = taskScopeProvider.get()
					val remoteLogger = dispatchersProvider.get()
					AppModule.createAnalytics(
						provider9.get(),
						analyticsTracker,
						application,
						crashlytics,
						preferenceStore,
						scope,
						remoteLogger
					)
				}

				45 -> AppModule.createMixpanelInstance(AppModule.getAppContext(contextHolder))
				// The store client comes from notificationStoreClient() rather than from a
				// provider, so that helper decides whether it is shared.
				46 -> {
					val notificationDataSource = provider47.get()
					val storeClient = notificationStoreClient()
					val preferenceStore = preferencesProvider.get()
					val remoteLogger = dispatchersProvider.get()
					NotificationRepository(notificationDataSource, storeClient, preferenceStore, remoteLogger)
				}

				// The second Apollo client is created inline on every call instead of being
				// fetched from a provider. Each NotificationDataSource built here therefore gets
				// its own v1 client.
				47 -> {
					// The FCM token is unregistered through the second client, a public v1 mutation (app.auth.graphql).
					val storeClient = clients.ApolloClients(apiClientProvider.get(),
						AppModule.createPublicApolloClientV1(provider23.get(), AppModule.getDefaultEventSink(), dispatchersProvider.get()))
					val httpClient = provider2.get()
					val preferenceStore = preferencesProvider.get()
					val json = serializerProvider.get()
					val remoteLogger = dispatchersProvider.get()
					NotificationDataSource(storeClient, httpClient, preferenceStore, json, remoteLogger)
				}

				48 -> AppModule.createNotificationHelper()
				49 -> AppModule.createDefaultReporter(executor())
				50 -> AppModule.createRemoteConfig(AppModule.getAppContext(contextHolder))
				51 -> {
					val regionDetector = provider10.get()
					ExecuteApiRegionInterceptor(regionDetector)
				}

				// The session service is fetched eagerly through provider43, so creating this
				// interceptor also requests a session service.
				52 -> {
					val json = serializerProvider.get()
					val sessionService = provider43.get()
					val remoteLogger = dispatchersProvider.get()
					InvalidOrganizationInterceptor(json, sessionService, remoteLogger)
				}

				// Organization settings are loaded once at build time by
				// loadOrganizationsSettings() and handed over as a value. Later changes do not
				// reach a NotificationHelper that already exists.
				53 -> {
					val context = AppModule.getAppContext(contextHolder)
					val manager = notificationManager()
					val scope = taskScopeProvider.get()
					val organizationSettings = loadOrganizationsSettings()
					val preferenceStore = preferencesProvider.get()
					val remoteLogger = dispatchersProvider.get()
					NotificationHelper(context, manager, scope, organizationSettings, preferenceStore, remoteLogger)
				}

				// The public database is requested twice: once for the handler behind the
				// organization store, and once directly as database1. Both come from separate
				// publicDatabaseProvider.get() calls.
				54 -> {
					val organizationRemoteDataSource = provider39.get()
					val database = publicDatabaseProvider.get()
					val transactor = provider41.get()
					val handler = DelegatingHandler(database, transactor)
					val preferences = preferencesRepository()
					val organizationStore = b1.b_2(handler, preferences)
					val database1 = publicDatabaseProvider.get()
					val preferenceStore = preferencesProvider.get()
					val remoteLogger = dispatchersProvider.get()
					OrganizationRepository(organizationRemoteDataSource, organizationStore, database1, preferenceStore, remoteLogger)
				}

				55 -> ModuleHolder(this@ProviderSwitch, 1)
				56 -> ModuleHolder(this@ProviderSwitch, 2)
				// Makes a new DelegatingHandler from the serializer alone, the one-argument form
				// unlike the database handlers above. It also makes an AuthBridge with a fixed
				// argument, so every ChatRepository gets its own.
				57 -> {
					val chatRemoteDataSource = provider58.get()
					val chatDtoToChatMapper = provider60.get()
					val userDtoToUserMapper = provider62.get()
					val messageMapper = messageEntityToMessage()
					val preferences = preferencesRepository()
					val preferenceStore = preferencesProvider.get()
					val json = serializerProvider.get()
					val handler = DelegatingHandler(json)
					val authBridge = AuthBridge(8)
					val eventLogger = analyticsEventLogger()
					val remoteLogger = dispatchersProvider.get()
					ChatRepository(
						chatRemoteDataSource,
						chatDtoToChatMapper,
						userDtoToUserMapper,
						messageMapper,
						preferences,
						preferenceStore,
						handler,
						authBridge,
						eventLogger,
						remoteLogger
					)
				}

				// The field-value mapper is a lazy binding over chatHolderProvider, so the data
				// source can exist before a mapper is built. The template data source at index 91
				// takes the same lazy mapper.
				58 -> {
					val storeClient = apolloStoreClient()
					val chatHolder = lazyBinding<MTFieldValueToApolloMTFieldValue>(chatHolderProvider)
					val remoteLogger = dispatchersProvider.get()
					ChatRemoteDataSource(storeClient, chatHolder, remoteLogger)
				}

				59 -> {
					MTFieldValueToApolloMTFieldValue()
				}

				// The ActiveEscalationDtoMapper arrives as a lazy binding, so constructing this
				// mapper does not construct one. The recipe at index 61 builds that mapper with a
				// ChatDtoToChatMapper fetched eagerly.
				60 -> {
					val previewFactory = contextModule()
					val context = lazyBinding<ActiveEscalationDtoMapper>(contextProvider)
					val preferenceStore = preferencesProvider.get()
					ChatDtoToChatMapper(previewFactory, context, preferenceStore)
				}

				61 -> {
					val chatDtoToChatMapper = provider60.get()
					val userDtoToUserMapper = provider62.get()
					val preferenceStore = preferencesProvider.get()
					ActiveEscalationDtoMapper(chatDtoToChatMapper, userDtoToUserMapper, preferenceStore)
				}

				62 -> {
					val preferenceStore = preferencesProvider.get()
					UserDtoToUserMapper(preferenceStore)
				}

				63 -> AppModule.createDateTimeFormatter()
				64 -> ModuleHolder(this@ProviderSwitch, 3)
				65 -> ModuleHolder(this@ProviderSwitch, 4)
				66 -> ModuleHolder(this@ProviderSwitch, 5)
				67 -> ModuleHolder(this@ProviderSwitch, 6)
				68 -> ModuleHolder(this@ProviderSwitch, 7)
				69 -> {
					val context = AppModule.getAppContext(contextHolder)
					val remoteLogger = dispatchersProvider.get()
					NetworkConfig(context, remoteLogger)
				}

				70 -> {
					val scope = taskScopeProvider.get()
					val socket = socketProvider.get()
					val json = serializerProvider.get()
					val preferenceStore = preferencesProvider.get()
					val chatRepository = chatDataSourceProvider.get()
					val remoteLogger = dispatchersProvider.get()
					ChatSessionManager(scope, socket, json, preferenceStore, chatRepository, remoteLogger)
				}

				// Builds a socket.io Socket by hand in a fixed order: first the options, then a
				// normalized URL, then a manager key, the Manager, and last the Socket registered
				// under the URL path.
				71 -> {
					val httpClient = provider34.get()
					val featureFlags = provider27.get()
					val options = io.socket.client.IO.Options()
					// One client object serves as both the call factory for polling requests and
					// the WebSocket factory. Both transports therefore go through the same
					// configured client, and the connect timeout is 3000.
					options.callFactory = httpClient
					options.webSocketFactory = httpClient
					options.timeout = 3000L
					options.forceNew = true
					// The cast throws ClassCastException if provider27 yields anything other than
					// a FeatureFlagClient. When the flag is on, only websocket is allowed;
					// otherwise polling is listed first and websocket second.
					options.transports = if ((featureFlags as FeatureFlagClient).flagProvider.isEnabled("use-websocket-transport-for-sockets")) arrayOf("websocket")
					else arrayOf("polling", "websocket")
					// Whatever socketUrl returns is parsed as a URI. A syntax error at this point
					// escapes get() as a URISyntaxException, without being wrapped.
					val uri = URI(NetworkHosts.socketUrl("https://notification.prod.ca.app.example/"))
					var scheme = uri.scheme
					// Kotlin matches() requires the whole string to match, so only http, https, ws
					// and wss pass. A null scheme or any other one, such as ftp, is replaced with
					// https.
					if (scheme == null || !scheme.matches(Regex("^https?|wss?$"))) {
						scheme = "https"
					}
					var port = uri.port
					// A missing port (-1) is filled from the scheme: 80 when the first pattern
					// matches and 443 when the second does. If neither matches, the port stays -1
					// and is left out of the rebuilt address.
					if (port == -1) {
						if (kb.n_2.a.matcher(scheme).matches()) {
							port = 80
						} else if (kb.n_2.b.matcher(scheme).matches()) {
							port = 443
						}
					}
					var rawPath = uri.rawPath
					// An empty or null path becomes "/", so an address that is just a host gets
					// the path "/". The socket is later looked up under that same key.
					if (rawPath == null || rawPath.length == 0) {
						rawPath = "/"
					}
					val rawUserInfo = uri.rawUserInfo
					val rawQuery = uri.rawQuery
					val rawFragment = uri.rawFragment
					val url: URL
					try {
						// Rebuilds the address from its parts using the normalized scheme, port
						// and path. User info, query and fragment are added only when present. For
						// example, scheme https with no explicit port gets ":443" and then "/"
						// appended after the host.
						val spec = StringBuilder().append(scheme).append("://")
							.append(if (rawUserInfo != null) rawUserInfo + "@" else "").append(uri.host)
							.append(if (port != -1) ":$port" else "").append(rawPath)
							.append(if (rawQuery != null) "?" + rawQuery else "")
							.append(if (rawFragment != null) "#" + rawFragment else "").toString()
						// A malformed spec aborts get() with a RuntimeException wrapping the
						// MalformedURLException. The URI conversion below fails the same way with
						// URISyntaxException.
						url = URL(spec)
					} catch (e: MalformedURLException) {
						throw RuntimeException(e)
					}
					val socketUri: URI
					try {
						socketUri = url.toURI()
					} catch (e: URISyntaxException) {
						throw RuntimeException(e)
					}
					val protocol = url.protocol
					var port1 = url.port
					if (port1 == -1) {
						if (kb.n_2.a.matcher(protocol).matches()) {
							port1 = 80
						} else if (kb.n_2.b.matcher(protocol).matches()) {
							port1 = 443
						}
					}
					// The manager key is protocol, "://", host, ":" and port. For example, https
					// on port 443 gives a key ending in ":443". If neither pattern matched, the
					// key ends in ":-1".
					val managerId = StringBuilder(protocol).append("://").append(url.host).append(":").append(port1).toString()
					val path = url.path
					val managers = kb.b_2.b
					// cachedNamespace is true only when a manager under this key already exists
					// and already holds a socket for this exact URL path.
					val cachedNamespace = managers.containsKey(managerId) && (managers.get(managerId) as io.socket.client.Manager).namespaces.containsKey(path)
					val forceNew = options.forceNew
					val logger = kb.b_2.a
					val manager: io.socket.client.Manager
					// options.forceNew is set true above, so forceNew is always true and this branch
					// never runs; each get() builds a fresh manager and bypasses the shared cache.
					if (!forceNew && !cachedNamespace) {
						if (!managers.containsKey(managerId)) {
							if (logger.isLoggable(Level.FINE)) {
								logger.fine("new io instance for $socketUri")
							}
							managers.putIfAbsent(managerId, io.socket.client.Manager(socketUri, options))
						}
						manager = managers.get(managerId) as io.socket.client.Manager
					} else {
						if (logger.isLoggable(Level.FINE)) {
							logger.fine("ignoring socket cache for $socketUri")
						}
						manager = io.socket.client.Manager(socketUri, options)
					}
					val query = url.query
					if (query != null) {
						val currentQuery = options.query
						// The query from the address fills options.query only when it is null or
						// empty; a query already set on the options wins.
						if (currentQuery == null || currentQuery.isEmpty()) {
							options.query = query
						}
					}
					// Sockets are kept per path on the chosen manager, so the "/" produced for an
					// address without a path is the lookup key in that case.
					val namespacePath = url.path
					val namespaces = manager.namespaces
					var socket = namespaces.get(namespacePath) as io.socket.client.Socket?
					if (socket == null) {
						socket = io.socket.client.Socket(manager, namespacePath, options)
						// Another caller may have registered this path in between. Its socket is
						// then returned.
						val existing = namespaces.putIfAbsent(namespacePath, socket) as io.socket.client.Socket?
						if (existing != null) {
							socket = existing
						} else {
							// The manager follows the sockets it holds itself (socket.io-client 2),
							// so nothing more is attached to a socket this call registered.
						}
					}
					socket
				}

				// Builds a new ComponentFactory with a fixed argument on each call, then passes it
				// to the header provider together with the feature flags and the logger.
				72 -> {
					val featureFlags = provider27.get()
					val factory = ComponentFactory(8)
					val logger = dispatchersProvider.get()
					RequestHeaderProvider(featureFlags, factory, logger)
				}

				// Uses the same provider22 Gson instance as the public API service at index 21.
				// The HTTP client comes from retrofitHttpClientProvider instead of the no-auth
				// client.
				73 -> {
					val gson = provider22.get()
					val httpClient = retrofitHttpClientProvider.get()
					AppModule.createPrivateApi(gson, httpClient)
				}

				// Locale.ENGLISH fixes month and day names and AM/PM text whatever the device
				// language is. The formatters at 84, 87 and 92 follow the same rule with their own
				// patterns.
				74 -> DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.H24Medium.pattern)
					.withLocale(Locale.ENGLISH)

				// The logger and the generated subscriber index must be set on the builder before
				// installDefaultEventBus, because the installed bus is built from the builder's
				// state at that moment.
				75 -> {
					val builder = EventBus.builder()
					builder.logger(org.greenrobot.eventbus.android.AndroidLogger("EventBus"))
					val eventBusIndex = EventBusIndex()
					builder.addIndex(eventBusIndex)
					// The default instance can be set only once per process. A second get() for
					// this index, or anything that set the default EventBus earlier, makes this
					// throw EventBusException.
					val eventBus = builder.installDefaultEventBus()
					eventBus
				}

				// Makes one AppAuth configuration per region and passes them by position in the
				// order CA, US, EU. The two trailing nulls leave the registration and end-session
				// endpoints unset. Every endpoint goes through NetworkHosts.url first, so its
				// result is what gets parsed.
				76 -> {
					val caAuthorizeUri = Uri.parse(NetworkHosts.url("https://auth.prod.ca.app.example/oauth/v1/sso/authorize"))
					val caTokenUri = Uri.parse(NetworkHosts.url("https://auth.prod.ca.app.example/oauth/v1/token"))
					val caConfiguration = AuthorizationServiceConfiguration(caAuthorizeUri, caTokenUri, null, null)
					val usAuthorizeUri = Uri.parse(NetworkHosts.url("https://auth.prod.us.app.example/oauth/v1/sso/authorize"))
					val usTokenUri = Uri.parse(NetworkHosts.url("https://auth.prod.us.app.example/oauth/v1/token"))
					val usConfiguration = AuthorizationServiceConfiguration(usAuthorizeUri, usTokenUri, null, null)
					val euAuthorizeUri = Uri.parse(NetworkHosts.url("https://auth.prod.eu.app.example/oauth/v1/sso/authorize"))
					val euTokenUri = Uri.parse(NetworkHosts.url("https://auth.prod.eu.app.example/oauth/v1/token"))
					val euConfiguration = AuthorizationServiceConfiguration(euAuthorizeUri, euTokenUri, null, null)
					SsoConfigurations(caConfiguration, usConfiguration, euConfiguration)
				}

				// The client ID and the domain are read from two string resources of the verified
				// context. getString throws Resources.NotFoundException if either resource is
				// missing.
				77 -> {
					val context = contextHolder.context
					NotNullCheck.verify(context)
					val clientId = context.getString(2132017455)
					val domain = context.getString(2132017456)
					// Auth0 2.x checks the domain in its constructor and throws "Invalid domain url" itself
					Auth0(clientId, domain)
				}

				78 -> {
					val preferenceStore = preferencesProvider.get()
					val scope = taskScopeProvider.get()
					PermissionsManager(preferenceStore, scope)
				}

				// LocatingRepository takes the logger as its first argument, unlike most recipes
				// in this switch, which pass the logger last.
				79 -> {
					val logger = dispatchersProvider.get()
					val locatingRemoteDataSource = provider80.get()
					val preferenceStore = preferencesProvider.get()
					LocatingRepository(logger, locatingRemoteDataSource, preferenceStore)
				}

				80 -> {
					val storeClient = apolloStoreClient()
					val httpClients = provider30.get()
					val logger = dispatchersProvider.get()
					LocatingRemoteDataSource(storeClient, httpClients, logger)
				}

				// UserRepository takes the preferences repository first, then the preference
				// store, then the data source. This order differs from the order the values are
				// fetched here.
				81 -> {
					val userRemoteDataSource = provider82.get()
					val preferenceStore = preferencesProvider.get()
					val preferences = preferencesRepository()
					val logger = dispatchersProvider.get()
					UserRepository(preferences, preferenceStore, userRemoteDataSource, logger)
				}

				82 -> {
					val apiClient = apiClientProvider.get()
					val authApiClient = authApiClientProvider.get()
					val logger = dispatchersProvider.get()
					UserRemoteDataSource(apiClient, authApiClient, logger)
				}

				83 -> Holder()
				84 -> DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.H24Short.pattern)
					.withLocale(Locale.ENGLISH)

				85 -> {
					val escalationRemoteDataSource = provider86.get()
					val activeEscalationDtoMapper = provider61.get()
					val preferenceStore = preferencesProvider.get()
					EscalationRepository(escalationRemoteDataSource, activeEscalationDtoMapper, preferenceStore)
				}

				86 -> {
					val apiClient = apiClientProvider.get()
					EscalationRemoteDataSource(apiClient)
				}

				87 -> DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.YearMonthShort.pattern)
					.withLocale(Locale.ENGLISH)

				// The listener read from handler.k is added to the listener list before that list
				// is passed to Ha.j. The listener is therefore registered when the result is
				// constructed.
				88 -> {
					val context = contextHolder.context
					NotNullCheck.verify(context)
					val configuration = i9.z_2()
					val queue = E0.q_2(1)
					val listeners = Ha.k_2(0)
					val handler = Ma.b_2(configuration)
					val applicationContext = context.applicationContext
					val applicationContext1 = context.applicationContext
					val applicationContext2 = applicationContext1.applicationContext
					val storage = H4.l_2(applicationContext2, 0.toByte())
					val applicationContext3 = context.applicationContext
					applicationContext3.applicationContext
					val cache = C4.e_2(8)
					val listener = handler.k as Oa.a_2
					listeners.a.add(listener)
					Ha.j(applicationContext, storage, cache, handler, queue, listeners)
				}

				89 -> {
					val featureFlags = provider27.get()
					LayoutWrapper(featureFlags)
				}

				// The serializer is fetched twice: one copy is wrapped in a DelegatingHandler and
				// the other is passed directly. The field type mapper combines the message date
				// formatter with the platform MimeTypeMap singleton.
				90 -> {
					val messageTemplateRemoteDataSource = provider91.get()
					val preferences = preferencesRepository()
					val formatter = messageDateFormatterProvider.get()
					val singleton = MimeTypeMap.getSingleton()
					val fieldTypeMapper = MTFieldTypeMapper(formatter, singleton)
					val json = serializerProvider.get()
					val handler = DelegatingHandler(json)
					val json1 = serializerProvider.get()
					MessageTemplateRepository2(messageTemplateRemoteDataSource, preferences, fieldTypeMapper, handler, json1)
				}

				91 -> {
					val apiClient = apiClientProvider.get()
					val fieldValueMapper = lazyBinding<MTFieldValueToApolloMTFieldValue>(chatHolderProvider)
					val logger = dispatchersProvider.get()
					MessageTemplateRemoteDataSource(apiClient, fieldValueMapper, logger)
				}

				92 -> DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.DayMonthShort.pattern)
					.withLocale(Locale.ENGLISH)

				93 -> BiometricHelper(contextHolder.context)
				// Returns the appLock of the lock manager, not the lock manager itself.
				94 -> lockManager().appLock
				95 -> AppConfig()
				else -> throw AssertionError(index)
			}
		}
	}
}
