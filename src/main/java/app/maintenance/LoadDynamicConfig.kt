package app.maintenance

import app.featureflags.FeatureFlags
import kotlinx.serialization.serializer

/**
 * JSON flag [key] decoded as [T]; [defaultValue] when the flag is unknown, not loaded yet or does
 * not decode.
 */
inline fun <reified T> FeatureFlags.loadDynamicConfig(key: String, defaultValue: T): T =
    loadDynamicConfig(key, defaultValue, serializer<T>())
