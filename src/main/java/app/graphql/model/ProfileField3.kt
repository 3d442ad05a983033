package app.graphql.model

/**
 * GraphQL result type ProfileField3; ProfileDropdownField5, ProfileNumericField4, ProfilePhoneField4, ProfileTextFieldField implement it.
 */
interface ProfileField3 {
  val fieldId: String
  val label: String?
  val isSynced: Boolean
  val isEditable: Boolean
  val isRemovable: Boolean
  val isRequired: Boolean
  val id: String
}
