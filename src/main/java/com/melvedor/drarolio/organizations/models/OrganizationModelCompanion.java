package com.melvedor.drarolio.organizations.models;

public final class OrganizationModelCompanion {

    public final vd.b_2 serializer() {
        // Returns the shared serializer instance rather than constructing one.
        return OrganizationScopeSerializer.INSTANCE;
    }
}
