/*
 * serializer() returns the singleton MFASettingsSerializer.INSTANCE as a KSerializer on each call.
 */
package com.melvedor.drarolio.organizations.data;

public final class OrganizationCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return MFASettingsSerializer.INSTANCE;
    }
}
