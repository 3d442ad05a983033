/*
 * Reads the app-version rule from a JSON feature flag and maps it to the domain AppVersion.
 */
package versioncontrol

import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags
import com.melvedor.drarolio.versioncontrol.model.AppVersion
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.melvedor.drarolio.versioncontrol.model.network.AppVersionDTO
import com.launchdarkly.sdk.LDValue
import logging.ErrorLogger

class AppVersionFetcher(private val flags: FeatureFlags) {
    /** The feature flags the versions are read from, for the update reminder's feature list. */
    val featureFlags: FeatureFlags get() = flags

    fun getAppVersion(): AppVersion {
        // This cast only works for the FeatureFlagClient implementation; any other FeatureFlags
        // throws ClassCastException.
        flags as FeatureFlagClient
        // A null LDValue is the default when the flag gives no value.
        val json = flags.client.jsonValueVariation(
            "and-app-version-control",
            LDValue.ofNull()
        ).toJsonString()

        val appVersionDTO = try {
            Gson().fromJson(json, AppVersionDTO::class.java)
        } catch (e: JsonSyntaxException) {
            (flags.logger as ErrorLogger).log(e)
            // Malformed JSON is logged, and parsing falls back to an empty object, so the DTO
            // keeps its default field values.
            Gson().fromJson("{}", AppVersionDTO::class.java)
        }

        return appVersionDTO.toDomain()
    }
}
