package com.melvedor.drarolio.notification.data;

public final class NotificationDataCompanion {

    public final vd.b_2 serializer() {
        // Returns the shared serializer instance and creates nothing per call.
        return NotificationMessageSerializer.INSTANCE;
    }
}
