/*
 * Login settings: one style set for light theme, one for dark, plus a list of messages.
 */
package com.melvedor.drarolio.maintenance.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops shrinking from removing or renaming the class.
 */
@Keep
@Serializable
data class MaintenancePageLoginDTO(
    val stylesLight: MaintenancePageStylesDTO,
    val stylesDark: MaintenancePageStylesDTO,
    val messages: List<MaintenancePageMessageDTO>
)
