/*
 * Returns the single UndeliveredPushNotificationPayloadSerializer instance as a KSerializer; every
 * call returns the same object.
 */
package app.data.generated;

import kotlinx.serialization.KSerializer;

public final class UndeliveredPushNotificationPayloadCompanion {
    public final KSerializer serializer() {
        UndeliveredPushNotificationPayloadSerializer undeliveredPushNotificationPayloadSerializer = UndeliveredPushNotificationPayloadSerializer.INSTANCE;
        return undeliveredPushNotificationPayloadSerializer;
    }
}
