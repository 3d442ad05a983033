package com.melvedor.drarolio.notification.data;

public final class NotificationEventCompanion {

    public final vd.b_2 serializer() {
        // Returns the shared serializer instance rather than building a new one.
        return NotificationChatDTOSerializer.INSTANCE;
    }
}
