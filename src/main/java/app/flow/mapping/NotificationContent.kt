package app.flow.mapping

/**
 * An event the home screen takes up when it starts, such as the prompt about unsecured
 * notifications of an organization ([SecureNotificationContent]).
 */
abstract class NotificationContent
