package startup

import analytics.AnalyticsScreen
import app.flow.mapping.NotificationContent

/**
 * The name the home view model gives the home screen's start events.
 */
typealias OnStartEvent = NotificationContent

/**
 * The start event asking the home screen to open the change-status screen; [from] is the screen
 * the request came from.
 */
fun OnStartEvent(from: AnalyticsScreen): OnStartEvent = ChangeStatusStartEvent(from)
