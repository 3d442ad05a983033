package app.featureflags

import android.app.Application
import app.errors.rethrowIfFatal
import logging.ErrorLogger
import logging.Logger as Logger2
import com.melvedor.drarolio.announcements.data.AnnouncementBannerConfigDTO
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.utils.extensions.awaitFuture
import featureflags.FeatureFlagService
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.Components
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * The class to control all FF operations through LaunchDarkly Android SDK
 */
class FeatureFlagClient(
    application: Application,
    val dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
    dataStore: PreferenceStore,
    val logger: Logger2,
    val json: Json,
) : FeatureFlagService {

    /**
     * Started eagerly so init and updateContext can read a current value; it reads CANADA until
     * the store emits.
     */
    internal val userRegion: StateFlow<UserRegion> =
        dataStore.observeUserRegion().filterNotNull().stateIn(
            scope,
            SharingStarted.Eagerly,
            UserRegion.CANADA,
        )

    internal lateinit var context: LDContext
    internal val client: LDClient

    init {
        // Init reads this only once, and the collector may not have run yet, so organization_id
        // can still be DEFAULT_COMPANY_ID.
        val companyId: StateFlow<Int> =
            dataStore.observeCurrentOrganizationId().stateIn(
                scope,
                SharingStarted.Eagerly,
                DEFAULT_COMPANY_ID,
            )

        // The connect timeout converts 10 seconds to 10000 milliseconds.
        val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
            .http(
                Components.httpConfiguration()
                    .connectTimeoutMillis(10.seconds.toInt(DurationUnit.MILLISECONDS))
            )
            .applicationInfo(
                Components.applicationInfo()
                    .applicationId("com.example.app")
                    .applicationName("Example Android")
                    .applicationVersion("24145470")
                    .applicationVersionName("14.2.9")
            )
            .build()

        // The context is anonymous under a fixed key. Organization and region are fixed here, so
        // later changes only reach it through updateContext.
        context = LDContext.builder(ContextKind.DEFAULT, "unknown-context-key")
            .anonymous(true)
            .set("organization_id", companyId.value)
            .set("region", userRegion.value.rawValue)
            .build()
        // Does not wait for the first flag fetch; the client keeps retrying in the background
        client = LDClient.init(application, config, context, 0)
    }

    /** Where the flag values come from: this client reads them from LaunchDarkly itself. */
    val flagProvider: FeatureFlags
        get() = this

    /**
     * Boolean flag by key; false when the flag is unknown or no flag values have loaded yet.
     */
    override fun isEnabled(key: String): Boolean {
        return client.boolVariation(key, false)
    }

    /**
     * Like the other boolean getters, this returns false when the flag is unknown or no flag
     * values have loaded yet.
     */
    override fun isAddressLabelEnabled(): Boolean {
        return client.boolVariation(FF_ENABLE_ADDRESS_LABEL, false)
    }

    /**
     * Check the flag value on Launch Darkly for enabling PC Feature flag.
     *
     * @return If true, the flag is enabled, otherwise disabled
     */
    override fun isPcFeatureEnabled(): Boolean {
        return client.boolVariation(FF_ENABLE_PC, false)
    }

    /**
     * Check the flag value on Launch Darkly for enabling new send receipt logic.
     *
     * @return If true, the flag is enabled, otherwise disabled
     */
    override fun isReadDeliveryReceiptV2Enabled(): Boolean {
        return client.boolVariation(FF_USE_V2_FOR_READ_DELIVERY_RECEIPT, false)
    }

    /**
     * Check the flag value on Launch Darkly for enabling new CPF flow.
     *
     * @return If true, the flag is enabled, otherwise disabled
     */
    override fun isCpfFeatureEnabled(): Boolean {
        return client.boolVariation(FF_ENABLE_CPF, false)
    }

    /**
     * Check the flag value on Launch Darkly for fetching self user via /me endpoint
     *
     * @return If true, the flag is enabled, otherwise disabled
     */
    override fun isSelfUserViaMeEnabled(): Boolean {
        return client.boolVariation(FF_CHECK_SELF_USER_VIA_ME_ENDPOINT, false)
    }

    /**
     * Check the flag value on Launch Darkly for enabling new phone masking logic
     *
     * @return If true, the flag is enabled, otherwise disabled
     */
    override fun isPhoneNumberMaskingEnabled(): Boolean {
        return client.boolVariation(FF_PHONE_MASKING, false)
    }

    /** Check the flag value on Launch Darkly for enabling the new contact preferences.
     * @return If true, the flag is enabled, otherwise disabled
     */
    override fun isContactPreferencesEnabled(): Boolean {
        return client.boolVariation(FF_NEW_CONTACT_PREFERENCES, false)
    }

    /** Check the flag value on Launch Darkly for skipping the preload of all users at start.
     * @return If true, users are not preloaded, otherwise they are
     */
    override fun isUserPreloadDisabled(): Boolean {
        return client.boolVariation(FF_DISABLE_USER_PRELOAD, false)
    }

    /** Check the flag value on Launch Darkly for scheduling the notification sync alarm in doze mode.
     * @return If true, the flag is enabled, otherwise disabled
     */
    override fun isDozeModeAlarmEnabled(): Boolean {
        return client.boolVariation(FF_DOZE_MODE_ALARM, false)
    }

    /** Check the flag value on Launch Darkly for enabling multiple organizations.
     * @return If true, the flag is enabled, otherwise disabled
     */
    fun isMultiOrgEnabled(): Boolean {
        return client.boolVariation(FF_MULTI_ORG, false)
    }

    /** Check the flag value on Launch Darkly for receiving the announcement banner configs.
     * @return AnnouncementBannerConfigDTO, or null if the flag is unset, empty or unparsable
     */
    override fun getAnnouncementBanner(): AnnouncementBannerConfigDTO? {
        // A null default keeps a missing flag apart from a present but empty object.
        val jsonData = client.jsonValueVariation(FF_ANNOUNCEMENT_BANNER, LDValue.ofNull())

        if (jsonData.isNull) {
            return null
        }

        return try {
            val jsonElement = json.parseToJsonElement(jsonData.toJsonString())
            // An empty object means no banner. A non-object value makes jsonObject throw, and the
            // catch below turns that into null.
            if (jsonElement.jsonObject.isNotEmpty()) {
                json.decodeFromJsonElement(AnnouncementBannerConfigDTO.serializer().nullable, jsonElement)
            } else {
                null
            }
        } catch (ignore: Throwable) {
            // Fatal throwables propagate. Anything else is logged and yields null, so callers
            // never see a parse failure.
            ignore.rethrowIfFatal()
            (logger as ErrorLogger).logError(ignore)
            null
        }
    }

    /**
     * JSON flag by key; [defaultValue] when the flag is unknown or no flag values have loaded yet.
     */
    override fun getJsonValue(key: String, defaultValue: LDValue): LDValue {
        return client.jsonValueVariation(key, defaultValue)
    }

    /**
     * JSON flag by key decoded with [deserializer]; [defaultValue] when the flag is unknown, no flag
     * values have loaded yet or the value does not decode.
     */
    override fun <T> loadDynamicConfig(key: String, defaultValue: T, deserializer: DeserializationStrategy<T>): T {
        val jsonData = client.jsonValueVariation(key, LDValue.ofNull())

        if (jsonData.isNull) {
            return defaultValue
        }

        return try {
            json.decodeFromString(deserializer, jsonData.toJsonString())
        } catch (ignore: Throwable) {
            // Like the announcement banner: fatal throwables propagate, anything else is logged.
            ignore.rethrowIfFatal()
            (logger as ErrorLogger).logError(ignore)
            defaultValue
        }
    }

    override fun flush() {
        client.flush()
    }

    /** Rebuilds the evaluation context with the given attributes and identifies it with the client.
     */
    override suspend fun updateContext(contextUpdates: Map<String, Any?>) {
        // Building from the previous context keeps attributes set by earlier calls. Region is
        // re-read from the latest stored value on every call.
        context = LDContext.builderFromContext(context)
            .kind(ContextKind.DEFAULT)
            .set("region", userRegion.value.rawValue)
            .apply {
                contextUpdates.forEach {
                    val key = it.key
                    // Map entries are applied after region, so a "region" key overrides the stored
                    // value. Null values and other types, such as Long, are skipped silently.
                    when (it.value) {
                        is String -> {
                            set(key, it.value as String)
                        }

                        is Int -> set(key, it.value as Int)
                        is Boolean -> set(key, LDValue.of(it.value as Boolean))
                        is Double -> set(key, it.value as Double)
                    }

                }
            }.build()
        // Suspends until identify completes, with a 4-second bound passed to awaitFuture.
        client.identify(context).awaitFuture(dispatcher, 4.seconds)
    }

    /**
     * Register the new launch darkly listener
     *
     * @param flagKey the flag to listen to
     * @param listener the listener to add
     */
    override fun registerListener(flagKey: String?, listener: FeatureFlagChangeListener) {
        client.registerFeatureFlagListener(flagKey, listener)
    }

    /**
     * Unregister listener of the maintenance page configs flag from LD
     *
     * @param listener the listener to remove
     */
    override fun unregisterListener(listener: FeatureFlagChangeListener) {
        // Removes the listener only from the maintenance page flag. A listener registered under
        // another key through registerListener stays registered.
        client.unregisterFeatureFlagListener(FF_MAINTENANCE_PAGE_CONFIGS, listener)
    }

    companion object {
        /**
         * Sent as organization_id until the stored organization id has been observed.
         */
        private const val DEFAULT_COMPANY_ID = -1
        private const val FF_ENABLE_ADDRESS_LABEL = "and-enable-address-label"
        private const val FF_ENABLE_PC = "and-pc-feature"
        private const val FF_USE_V2_FOR_READ_DELIVERY_RECEIPT = "and-use-v2-for-read-delivery-receipt"
        private const val FF_ENABLE_CPF = "and-cpf-feature"
        private const val FF_CHECK_SELF_USER_VIA_ME_ENDPOINT = "and-fetch-self-user-via-me"
        private const val FF_PHONE_MASKING = "and-2025-02-11-phone-number-masking"
        private const val FF_NEW_CONTACT_PREFERENCES = "new-contact-preferences"
        private const val FF_DISABLE_USER_PRELOAD = "and-disable-user-preload"
        private const val FF_DOZE_MODE_ALARM = "and-doze-mode-alarm"
        private const val FF_MULTI_ORG = "and-multi-org"
        private const val FF_ANNOUNCEMENT_BANNER = "and-2024.08.07-annoucement-banner"
        private const val FF_MAINTENANCE_PAGE_CONFIGS = "and-2024.08.15-maintenance-page-configs"
    }
}
