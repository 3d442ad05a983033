/*
 * Describes an organization as decoded from serialized data. Under kotlinx.serialization, missing
 * keys take the declared defaults, so only id is required.
 */
package com.melvedor.drarolio.organizations.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.escalation.models.EscalationLadderDTO
import escalation.EscalationPolicyDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class OrganizationDTO(
    val id: Int,
    val name: String = "",
    @SerialName("image")
    @field:SerializedName("image")
    val imageUrl: String? = null,
    val admins: List<UserDTO> = emptyList(),
    val domains: List<String>? = null,
    val timezone: String ="",
    val termsOfServiceUrl: String? = null,
    val privacyPolicyUrl: String? = null,

    // Not serialized; always empty when decoded.
    @Transient val escalationLadders: List<EscalationLadderDTO>? = emptyList(),
    @Transient val escalationPolicies: List<EscalationPolicyDto>? = emptyList(),
)
