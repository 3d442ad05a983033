package com.melvedor.drarolio.organizations.data;

public final class OrganizationDataCompanion {

    public final vd.b_2 serializer() {
        // Returns the shared serializer instance and creates nothing per call.
        return NotificationSettingsSerializer.INSTANCE;
    }
}
