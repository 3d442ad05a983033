package app.graphql.model

/**
 * The ProfileTextField member of FieldValue; ProfileTextField3 implement it.
 */
interface ProfileTextFieldValue : FieldValue, ProfileFieldBasics {
  val __typename: String
  val id: String
  val text: String?
  val placeholder: String?
}
