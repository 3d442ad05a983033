package app.flow.mapping

/**
 * Start event queued while the app may not post notifications.
 */
object EnableNotificationsEvent : NotificationContent()

/**
 * Start event queued while the EULA is not accepted; the home screen opens the EULA screen.
 */
object ProfileSectionSelections : NotificationContent()

/**
 * Start event queued when the status or urgent channel cannot bypass Do Not Disturb; the home
 * screen asks to set the channels up.
 */
object AddFieldsBase : NotificationContent()

/**
 * Start event queued while the app is not exempt from battery optimizations; the home screen asks
 * the system for the exemption.
 */
object IgnoreBatteryOptimizationsEvent : NotificationContent()
