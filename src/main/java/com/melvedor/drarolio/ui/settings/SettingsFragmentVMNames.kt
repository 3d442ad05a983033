package com.melvedor.drarolio.ui.settings

import app.featureflags.FeatureFlags
import app.settings.rows.AppVersion
import app.settings.rows.ChangeOrganization
import app.settings.rows.ChangePassword
import app.settings.rows.ChangePinLock
import app.settings.rows.ClearCache
import app.settings.rows.ContactSupport
import app.settings.rows.FAQ
import app.settings.rows.Logout
import app.settings.rows.MiriVel
import app.settings.rows.NotificationSettings
import app.settings.rows.SettingsItem
import rows.WorkStatusItem
import app.settings.rows.WelnoRo
import com.melvedor.drarolio.R
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.profile.UserProfileService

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

/**
 * The general sections of the settings list for a user of [organizationIds]: notifications, pin lock, password,
 * app version, cache and logout rows (their ids order them; no flag of the tree hides one of them).
 */
@Suppress("UNUSED_PARAMETER")
internal fun FeatureFlags.settingsSections(organizationIds: Set<Int>): List<SettingsItem> = listOf(
    NotificationSettings(),
    ChangePinLock(),
    ChangePassword(subtitle = R.string.change_password_summary, enabled = true),
    AppVersion(),
    ClearCache(),
    Logout(),
)

/** Whether this section shows for a user of [role]: the tree names no role that a settings row is hidden from. */
@Suppress("UNUSED_PARAMETER")
internal fun SettingsItem.isVisibleFor(role: String): Boolean = true

/** The signed-in user's profile rows: the work-status row of the stored self user (none while there is none). */
internal suspend fun UserProfileService.profileItems(): List<SettingsItem> =
    listOfNotNull(api.getSelfUser()?.let { self -> WorkStatusItem(self.workStatus, self.statusMessage) })

/**
 * The organization rows: invite colleagues (only while the current organization allows invites), join and change
 * organization, FAQ and contact support.
 */
internal suspend fun OrganizationService.organizationItems(): List<SettingsItem> = buildList {
    if (invitesAllowed()) add(MiriVel())
    add(WelnoRo())
    add(ChangeOrganization())
    add(FAQ())
    add(ContactSupport())
}
