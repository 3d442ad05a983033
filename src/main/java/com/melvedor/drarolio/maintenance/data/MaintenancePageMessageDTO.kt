/*
 * Title and body of one maintenance message, with its language and parameters.
 */
package com.melvedor.drarolio.maintenance.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MaintenancePageMessageDTO(
    val language: String = "en",
    val title: String,
    val body: String,
    val parameters: List<MaintenancePageParameterDTO> = listOf()
)
