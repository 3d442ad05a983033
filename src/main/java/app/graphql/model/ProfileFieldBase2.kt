package app.graphql.model

/**
 * GraphQL result type ProfileFieldBase2; OtherField5, ProfileLinkField5 implement it.
 */
interface ProfileFieldBase2 {
  val fieldId: String
  val label: String?
  val isSynced: Boolean
  val isEditable: Boolean
  val isRemovable: Boolean
  val isRequired: Boolean
}
