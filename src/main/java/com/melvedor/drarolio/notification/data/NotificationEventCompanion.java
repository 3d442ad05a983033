/*
 * serializer() hands back NotificationChatDTOSerializer.INSTANCE, the same shared KSerializer each
 * time.
 */
package com.melvedor.drarolio.notification.data;

public final class NotificationEventCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NotificationChatDTOSerializer.INSTANCE;
    }
}
