package app.featureflags

/** The flag values this client serves; callers read them as `client.flags.isEnabled(key)`. */
val FeatureFlagClient.flags: FeatureFlags
    get() = flagProvider
