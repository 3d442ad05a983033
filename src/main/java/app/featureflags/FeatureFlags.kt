package app.featureflags

import com.melvedor.drarolio.announcements.data.AnnouncementBannerConfigDTO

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

    fun getAnnouncementBanner(): AnnouncementBannerConfigDTO?

    fun flush()

    suspend fun updateContext(contextUpdates: Map<String, Any?>)
}
