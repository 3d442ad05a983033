package notificationcompat

/** A notification button, as the compat library builds it. */
typealias NotificationAction = androidx.core.app.NotificationCompat.Action
