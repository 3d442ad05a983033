package mapping

import app.flow.mapping.NotificationContent

/**
 * Start event queued when the terms of service of the organization [orgId] are not accepted; the
 * home screen opens the terms screen for it.
 */
class PublicUserSelections(val orgId: Int) : NotificationContent()
