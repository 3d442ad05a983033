/*
 * Serializable organization payload carrying admins, domains, policy links and escalation data;
 * every field except id has a default, so a payload needs only the id.
 */
package com.melvedor.drarolio.organizations.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melvedor.drarolio.escalation.models.EscalationLadderDTO
import com.melvedor.drarolio.escalation.models.EscalationPolicyDTO
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OrganizationDTO(
    val id: Int,
    val name: String = "",
    @SerialName("image")
    @SerializedName("image")
    val imageUrl: String? = null,
    val admins: List<UserDTO> = emptyList(),
    val domains: List<String>? = null,
    val termsOfServiceUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val escalationLadders: List<EscalationLadderDTO?>? = emptyList(),
    val escalationPolicies: List<EscalationPolicyDTO?>? = emptyList(),
)
