/*
 * Returns the single UndeliveredPushNotificationSerializer instance as a KSerializer; every call
 * returns the same object.
 */
package app.data.generated;

import kotlinx.serialization.KSerializer;

public final class UndeliveredPushNotificationCompanion {
    public final KSerializer serializer() {
        UndeliveredPushNotificationSerializer undeliveredPushNotificationSerializer = UndeliveredPushNotificationSerializer.INSTANCE;
        return undeliveredPushNotificationSerializer;
    }
}
