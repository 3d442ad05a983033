/*
 * Carries the field id, optional label, visibility and details for creating one profile field.
 */
package app.graphql

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class CreateProfileFieldInput(
  val fieldId: String,
  val label: String?,
  val visibility: ProfileFieldVisibility,
  val details: ProfileFieldDetailsInput,
)
