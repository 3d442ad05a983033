/*
 * Converts organization settings between the OrganizationSettings model and three other forms: the
 * database entity, the cached settings row and the in-app config DTO. The other forms store the
 * exempt period as a count of seconds, and the model holds it as a Duration. toDb and fromDb are
 * inverses apart from the user id, which the row stores and the model drops.
 */
package com.melvedor.drarolio.organizations.models

import app.database.update.OrganizationSettingsEntity
import com.melvedor.drarolio.common.db.Organization_settings_cache
import com.melvedor.drarolio.organizations.data.OrganizationSettingsDTO
import java.time.Duration

object OrganizationSettingsMapper {
    /**
     * JvmStatic lets Java callers use this as a static method on the class.
     */
    @JvmStatic
    fun toOrganizationSettings(entity: OrganizationSettingsEntity): OrganizationSettings = OrganizationSettings(
        id = entity.id,
        name = entity.name,
        imageUrl = entity.imageUrl,
        mfExemptDuration = Duration.ofSeconds(entity.mfExemptPeriodInSeconds),
        allowUnmasking = entity.allowUnmasking
    )

    /** A cached settings row as the model, in the column order of the settings queries. */
    @Suppress("UNUSED_PARAMETER")
    fun fromDb(
        id: Int,
        user_id: String,
        name: String,
        image_url: String?,
        mf_exempt_period_in_seconds: Long,
        allow_unmasking: Boolean,
    ): OrganizationSettings = OrganizationSettings(
        id = id,
        name = name,
        imageUrl = image_url,
        mfExemptDuration = Duration.ofSeconds(mf_exempt_period_in_seconds),
        allowUnmasking = allow_unmasking,
    )

    /** The settings the in-app configs give for one organization. */
    fun fromDto(dto: OrganizationSettingsDTO): OrganizationSettings = OrganizationSettings(
        id = dto.id,
        name = dto.name,
        imageUrl = dto.imageUrl,
        mfExemptDuration = Duration.ofSeconds(dto.mfa.mfExemptPeriodInSeconds.toLong()),
        allowUnmasking = dto.maskingNotifications.allowUnmasking,
    )

    /**
     * Converts each DTO in list order, and an empty list gives an empty list.
     */
    fun fromDto(dtos: List<OrganizationSettingsDTO>): List<OrganizationSettings> = dtos.map { fromDto(it) }

    /** The row caching [settings] for the user [userId]. */
    fun toDb(settings: OrganizationSettings, userId: String): Organization_settings_cache = Organization_settings_cache(
        id = settings.id,
        user_id = userId,
        name = settings.name,
        image_url = settings.imageUrl,
        mf_exempt_period_in_seconds = settings.mfExemptDuration.seconds,
        allow_unmasking = settings.allowUnmasking,
    )
}
