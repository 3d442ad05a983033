/*
 * Holds an organization's numeric id and name for kotlinx.serialization decoding.
 */
package com.melvedor.drarolio.organizations.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MFExemptOrganizationDTO(
    val id: Int,
    val name: String
)
