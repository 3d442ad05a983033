/*
 * Serializable pairing of an organization with its auth0Id, which @Keep protects from removal by
 * code shrinking.
 */
package com.melvedor.drarolio.auth.data

import androidx.annotation.Keep
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SSOOrganizationDTO(
    val organization: OrganizationDTO,
    val auth0Id: String,
)
