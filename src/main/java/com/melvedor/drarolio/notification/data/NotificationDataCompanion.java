/*
 * Provides serializer(), which returns the shared NotificationMessageSerializer.INSTANCE on every
 * call.
 */
package com.melvedor.drarolio.notification.data;

public final class NotificationDataCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NotificationMessageSerializer.INSTANCE;
    }
}
