package com.melvedor.drarolio.organizations.data;

public final class OrganizationCompanion {

    public final vd.b_2 serializer() {
        // Returns the shared serializer instance rather than building a new one.
        return MFASettingsSerializer.INSTANCE;
    }
}
