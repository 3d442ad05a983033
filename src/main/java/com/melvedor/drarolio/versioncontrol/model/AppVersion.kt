package com.melvedor.drarolio.versioncontrol.model

/**
 * The version-control settings of the app: the forced update and the recurring and one-time
 * update reminders.
 */
data class AppVersion(
    val forceUpdate: ForceUpdateVersion,
    val recurring: RecurringVersion,
    val oneTime: OneTimeVersion
)
