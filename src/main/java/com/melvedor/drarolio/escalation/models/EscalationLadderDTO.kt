package com.melvedor.drarolio.escalation.models

import androidx.annotation.Keep
import com.melvedor.drarolio.locating.models.DepartmentDTO
import com.melvedor.drarolio.organizations.models.OrganizationDTO
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import app.serialization.LocalDateTimeSerializer
import serializers.NullableLocalDateTimeSerializer

/**
 * Represents an escalation ladder containing multiple escalation levels.
 *
 * @property id The unique identifier of the escalation ladder.
 * @property name The name of the escalation ladder.
 * @property validFrom The date and time when the escalation ladder becomes valid.
 * @property validUntil The date and time when the escalation ladder expires (nullable).
 * @property escalationLevels A list of escalation levels in the ladder (nullable).
 * @property organization The organization to which this escalation ladder belongs.
 * @property department The department associated with this escalation ladder.
 */
@Keep
@Serializable
data class EscalationLadderDTO(
    val id: String,
    val name: String = "",
    @Serializable(with = LocalDateTimeSerializer::class)
    val validFrom: LocalDateTime =  LocalDateTime.now(),
    @Serializable(with = NullableLocalDateTimeSerializer::class)
    val validUntil: LocalDateTime? = null,
    val escalationLevels: List<EscalationLevelDTO>? = emptyList(),
    val organization: OrganizationDTO? = null,
    val department: DepartmentDTO? = null
) {
    /**
     * Empty on purpose. It only gives other files a target for extension functions called as
     * EscalationLadderDTO.name(), such as factories or sample builders. Removing it stops all of
     * those extensions from compiling, even though no member here uses it.
     */
    companion object
}
