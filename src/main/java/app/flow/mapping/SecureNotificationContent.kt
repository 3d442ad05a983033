package app.flow.mapping

import com.melvedor.drarolio.organizations.models.Organization

/**
 * An event that represents a secure notification for an organization.
 */
data class SecureNotificationContent(
    val organization: Organization,
) : NotificationContent()
