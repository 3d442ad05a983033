/*
 * Declares what a ProfileEmailField4 result exposes: its field settings, its id, and an email and
 * placeholder that may be null.
 */
package app.graphql.model

/**
 * GraphQL result type Field4; ProfileEmailField4 implement it.
 */
interface Field4 {
  val fieldId: kotlin.String
  val label: kotlin.String?
  val isSynced: kotlin.Boolean
  val isEditable: kotlin.Boolean
  val isRemovable: kotlin.Boolean
  val isRequired: kotlin.Boolean
  val id: kotlin.String
  val email: kotlin.String?
  val placeholder: kotlin.String?
}
