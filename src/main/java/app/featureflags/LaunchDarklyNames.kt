package app.featureflags

import com.launchdarkly.sdk.ContextBuilder
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient

// The client's members and the LaunchDarkly calls under the names the home view model's
// collectUserAndOrganization uses.

/** Where the context's region comes from: the client's stored user region ([FeatureFlagClient.userRegion]). */
internal val FeatureFlagClient.regionSource: FeatureFlagClient get() = this

/** The LaunchDarkly client ([FeatureFlagClient.client]). */
internal val FeatureFlagClient.ldClient: LDClient get() = client

/** Sets the string attribute [name]. */
fun ContextBuilder.f(name: String, value: String): ContextBuilder = set(name, value)

/** Sets the int attribute [name] (the value comes first). */
fun ContextBuilder.c(value: Int, name: String): ContextBuilder = set(name, value)

/** Builds the context. */
fun ContextBuilder.a(): LDContext = build()

/** Switches the client to [context]. */
fun LDClient.o(context: LDContext) = identify(context)
