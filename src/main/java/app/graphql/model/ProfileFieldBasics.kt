package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

/**
 * The fields of the BasicProfileFieldFragment that every profile field carries.
 */
interface ProfileFieldBasics {
  val fieldId: String
  val label: String?
  val labelOptions: List<*>
  val visibility: ProfileFieldVisibility
  val isSynced: Boolean
  val isEditable: Boolean
  val isRemovable: Boolean
  val isRequired: Boolean
  val validationRules: Any
}
