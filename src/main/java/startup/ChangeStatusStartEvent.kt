package startup

import analytics.AnalyticsScreen
import app.flow.mapping.NotificationContent

/**
 * A start event asking the home screen to open the change-status screen. [from] is the screen the
 * request came from, named in the analytics of the status change.
 */
data class ChangeStatusStartEvent(
    val from: AnalyticsScreen,
) : NotificationContent()
