package com.melvedor.drarolio.ui.settings

import app.featureflags.FeatureFlags
import com.melvedor.drarolio.users.models.User

// What the settings view model reads from the flags and the signed-in user, under its names.

/** Whether the settings screen shows the profile header (LaunchDarkly flag "and-profile-header"). */
internal val FeatureFlags.isProfileHeaderEnabled: Boolean get() = isEnabled("and-profile-header")

/** The ids of the user's organizations. */
internal val User.organizationIds: List<Int> get() = organizations.map { organization -> organization.id }

/** The user's role: the API's `role`, which the user mappers (app/auth/query/UserMappers) keep as the job title. */
internal val User.role: String get() = jobTitle

/** The view model's feature flags, under the name the settings collectors read them by. */
val SettingsFragmentVM.featureFlags: FeatureFlags get() = ffs

/** Whether the LaunchDarkly flag [key] is on (off when unknown or not loaded yet). */
internal fun com.launchdarkly.sdk.android.LDClient.isEnabled(key: String): Boolean = boolVariation(key, false)
