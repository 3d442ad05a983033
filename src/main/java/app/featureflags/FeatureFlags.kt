package app.featureflags

import com.melvedor.drarolio.announcements.data.AnnouncementBannerConfigDTO
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import kotlinx.serialization.DeserializationStrategy

/**
 * Feature flags as the app reads them; [FeatureFlagClient] serves them from LaunchDarkly.
 */
interface FeatureFlags {

    fun isEnabled(key: String): Boolean

    fun isAddressLabelEnabled(): Boolean

    fun isPcFeatureEnabled(): Boolean

    fun isReadDeliveryReceiptV2Enabled(): Boolean

    fun isCpfFeatureEnabled(): Boolean

    fun isSelfUserViaMeEnabled(): Boolean

    fun isPhoneNumberMaskingEnabled(): Boolean

    fun isContactPreferencesEnabled(): Boolean

    fun isUserPreloadDisabled(): Boolean

    fun isDozeModeAlarmEnabled(): Boolean

    fun getAnnouncementBanner(): AnnouncementBannerConfigDTO?

    fun flush()

    suspend fun updateContext(contextUpdates: Map<String, Any?>)

    /** Calls [listener] whenever the flag [flagKey] changes. */
    fun registerListener(flagKey: String?, listener: FeatureFlagChangeListener)

    fun unregisterListener(listener: FeatureFlagChangeListener)

    /**
     * JSON flag by key decoded with [deserializer]; [defaultValue] when the flag is unknown, no flag
     * values have loaded yet or the value does not decode. Callers use the reified
     * [loadDynamicConfig] extension.
     */
    fun <T> loadDynamicConfig(key: String, defaultValue: T, deserializer: DeserializationStrategy<T>): T
}
