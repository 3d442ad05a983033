/*
 * Returns the single NotificationSettingsSerializer.INSTANCE from serializer() on each invocation.
 */
package com.melvedor.drarolio.organizations.data;

public final class OrganizationDataCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NotificationSettingsSerializer.INSTANCE;
    }
}
