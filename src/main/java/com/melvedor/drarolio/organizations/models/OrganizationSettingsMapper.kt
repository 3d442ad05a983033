package com.melvedor.drarolio.organizations.models

import app.database.update.OrganizationSettingsEntity
import java.time.Duration

object OrganizationSettingsMapper {
    /**
     * Copies a stored settings row into the domain model, matching differently named fields.
     */
    @JvmStatic
    fun toOrganizationSettings(entity: OrganizationSettingsEntity): OrganizationSettings = OrganizationSettings(
        id = entity.id,
        name = entity.name,
        imageUrl = entity.imageUrl,
        mfExemptDuration = Duration.ofSeconds(entity.mfExemptPeriodInSeconds),
        allowUnmasking = entity.allowUnmasking
    )
}
