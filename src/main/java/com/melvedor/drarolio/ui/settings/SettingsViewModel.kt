/*
 * Describes one settings row: optional texts, a badge, an icon, an optional uri and a type that
 * marks the row's kind and its string resources.
 */
package com.melvedor.drarolio.ui.settings

import android.graphics.drawable.Drawable
import android.net.Uri
import com.melvedor.drarolio.R
import drawables.IconDrawable

class SettingsViewModel(
    val title: String? = null,
    val summary: String? = null,
    val value: String? = null,
    val type: SettingsType? = null,
    val badge: String? = null,
    iconSource: IconDrawable? = null
) {
    /**
     * Exposes the icon source as a plain Drawable, or null when none was given.
     */
    val icon: Drawable? = iconSource

    var uri: Uri? = null

    /**
     * titleId and summaryId are string resource ids. PROFILE and REGION have neither, and only
     * CHANGE_PIN and CHANGE_PASSWORD set a summary.
     */
    enum class SettingsType(
        val titleId: Int? = null,
        val summaryId: Int? = null
    ) {
        PROFILE,
        REGION,
        STATUS(R.string.status),
        NOTIFICATION_SETTINGS(R.string.settingsFragment_notification_settings),
        TASKS(R.string.settings_task),
        CHANGE_PIN(R.string.pin_code_change_title, R.string.pin_code_change_summary),
        CHANGE_PASSWORD(R.string.change_password_title, R.string.change_password_summary),
        INVITE_COLLEAGUE(R.string.invite_colleague_title),
        JOIN_ORGANIZATION(R.string.join_organization),
        CHANGE_ORGANIZATIONS(R.string.change_organizations),
        FAQ(R.string.faq_title),
        CONTACT_SUPPORT(R.string.contact_support),
        DARK_THEME(R.string.dark_theme),
        VERSION_CODE(R.string.version_number),
        CLEAR_CACHE(R.string.action_clear_cache),
        LOGOUT(R.string.log_out)
    }
}
