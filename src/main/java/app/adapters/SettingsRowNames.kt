/*
 * Exposes each settings row's title string resource, and the subtitle of the password and PIN-lock
 * rows, under the titleRes and subtitleRes names the row binder reads.
 */
package app.adapters

import app.settings.rows.ChangeOrganization
import app.settings.rows.ChangePassword
import app.settings.rows.ChangePinLock
import app.settings.rows.ClearCache
import app.settings.rows.ContactSupport
import app.settings.rows.FAQ
import app.settings.rows.Logout
import app.settings.rows.MiriVel
import app.settings.rows.NotificationSettings
import app.settings.rows.WelnoRo

// The settings rows' title and subtitle string resources, under the names the row binder reads.

val ChangeOrganization.titleRes: Int get() = title
/**
 * Each getter only renames the row's own property, with no lookup or formatting, so the value is
 * still a resource id the binder must resolve.
 */
val ChangePassword.titleRes: Int get() = title
val ChangePassword.subtitleRes: Int get() = subtitle
val ChangePinLock.titleRes: Int get() = title
val ChangePinLock.subtitleRes: Int get() = subtitle
val ClearCache.titleRes: Int get() = title
val ContactSupport.titleRes: Int get() = title
val FAQ.titleRes: Int get() = title
val Logout.titleRes: Int get() = title
val MiriVel.titleRes: Int get() = title
val NotificationSettings.titleRes: Int get() = title
val WelnoRo.titleRes: Int get() = title
