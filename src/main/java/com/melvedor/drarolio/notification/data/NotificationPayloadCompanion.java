package com.melvedor.drarolio.notification.data;

public final class NotificationPayloadCompanion {

    public final vd.b_2 serializer() {
        // Returns the shared serializer instance rather than constructing one.
        return NotificationOrganizationSerializer.INSTANCE;
    }
}
