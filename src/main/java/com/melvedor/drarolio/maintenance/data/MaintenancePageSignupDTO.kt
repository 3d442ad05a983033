/*
 * Serializable wrapper holding the list of messages for a maintenance page signup, kept through
 * code shrinking.
 */
package com.melvedor.drarolio.maintenance.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MaintenancePageSignupDTO(
  val messages: List<MaintenancePageMessageDTO>,
)
