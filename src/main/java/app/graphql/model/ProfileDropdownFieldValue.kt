package app.graphql.model

/**
 * The ProfileDropdownField member of FormField; ProfileDropdownField2 implement it.
 */
interface ProfileDropdownFieldValue : FormField, ProfileFieldBasics {
  val typename: String
  val id: String
  val options: List<*>
  val selectedOptions: List<*>
}
