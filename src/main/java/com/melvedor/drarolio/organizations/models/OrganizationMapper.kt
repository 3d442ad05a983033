package com.melvedor.drarolio.organizations.models

import com.melvedor.drarolio.common.db.Organization_cache
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Organizations between the cache's rows (organization_cache, per user; admins and domains held as
 * JSON arrays of strings), the remote DTOs and the model.
 */
object OrganizationMapper {
    private val stringList = ListSerializer(String.serializer())

    /** A cached row as the model, in the column order of the organization queries. */
    @Suppress("UNUSED_PARAMETER")
    fun fromDb(
        id: Long,
        user_id: String,
        name: String,
        avatar_url: String?,
        admins: String,
        domains: String,
        tos_url: String?,
        timezone: String?,
        privacy_policy_url: String?,
    ): Organization = Organization(
        id = id.toInt(),
        name = name,
        avatarUrl = avatar_url,
        admins = Json.decodeFromString(stringList, admins),
        domains = Json.decodeFromString(stringList, domains),
        termsOfServiceUrl = tos_url,
        timezone = timezone,
        privacyPolicyUrl = privacy_policy_url,
        _isCurrent = false,
    )

    /** The row caching [organization] for the user [userId]. */
    fun toDb(organization: Organization, userId: String): Organization_cache = Organization_cache(
        id = organization.id.toLong(),
        user_id = userId,
        name = organization.name,
        avatar_url = organization.avatarUrl,
        admins = Json.encodeToString(stringList, organization.admins),
        domains = Json.encodeToString(stringList, organization.domains),
        tos_url = organization.termsOfServiceUrl,
        timezone = organization.timezone,
        privacy_policy_url = organization.privacyPolicyUrl,
    )

    fun toDb(organizations: List<Organization>, userId: String): List<Organization_cache> =
        organizations.map { toDb(it, userId) }

    /** The remote organizations as models for the user [userId], in the server's order. */
    fun fromDtos(dtos: List<OrganizationDTO>, userId: String?): List<Organization> =
        dtos.map { dto -> Organization.fromDto(dto) { userId } }
}
