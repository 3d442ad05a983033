/*
 * Serializable id and name pair for an organization, with no defaults.
 */
package com.melvedor.drarolio.organizations.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MFExemptOrganizationDTO(
    val id: Int,
    val name: String,
)
