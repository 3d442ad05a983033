/*
 * Supplies NotificationOrganizationSerializer.INSTANCE through serializer(), typed as a
 * kotlinx.serialization KSerializer.
 */
package com.melvedor.drarolio.notification.data;

public final class NotificationPayloadCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NotificationOrganizationSerializer.INSTANCE;
    }
}
