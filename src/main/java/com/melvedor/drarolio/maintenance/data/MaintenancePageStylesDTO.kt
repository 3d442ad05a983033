/*
 * Serializable pair of background and text colour strings for a maintenance page, kept through
 * code shrinking.
 */
package com.melvedor.drarolio.maintenance.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MaintenancePageStylesDTO(
  val backgroundColor: String,
  val textColor: String,
)
