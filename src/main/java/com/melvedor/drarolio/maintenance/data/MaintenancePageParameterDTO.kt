/*
 * A keyed parameter attached to a maintenance message, with a type string.
 */
package com.melvedor.drarolio.maintenance.data

import androidx.annotation.Keep
import app.serialization.JsonAnySerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MaintenancePageParameterDTO(
    val key: String,
    @Serializable(with = JsonAnySerializer::class)
    val value: Any,
    val type: String
)
