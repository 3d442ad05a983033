/*
 * Serializable pairing of an organization with its auth0Id; neither has a default, so both are
 * required when decoding.
 */
package com.melvedor.drarolio.auth.models

import androidx.annotation.Keep

import com.melvedor.drarolio.organizations.models.OrganizationDTO

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SSOOrganizationDTO(
    val organization: OrganizationDTO,
    val auth0Id: String
) {
}
