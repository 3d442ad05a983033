package featureflags

import app.featureflags.FeatureFlags
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.FeatureFlagChangeListener

/**
 * [FeatureFlags] with JSON flags and change listeners, as the application sets itself up with them.
 */
interface FeatureFlagService : FeatureFlags {

    fun getJsonValue(key: String, defaultValue: LDValue): LDValue

    override fun registerListener(flagKey: String?, listener: FeatureFlagChangeListener)

    override fun unregisterListener(listener: FeatureFlagChangeListener)
}
