/*
 * Exposes OrganizationScopeSerializer.INSTANCE via serializer(), always the same shared object.
 */
package com.melvedor.drarolio.organizations.models;

public final class OrganizationModelCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return OrganizationScopeSerializer.INSTANCE;
    }
}
