/*
 * Returns the shared PushNotificationDTOSerializer instance as a KSerializer; nothing is created
 * per call.
 */
package app.data.generated;

import com.melvedor.drarolio.notification.data.PushNotificationDTOSerializer;

import kotlinx.serialization.KSerializer;

public final class NotificationSerializerHolder {
    public final KSerializer serializer() {
        PushNotificationDTOSerializer pushNotificationDTOSerializer = PushNotificationDTOSerializer.INSTANCE;
        return pushNotificationDTOSerializer;
    }
}
