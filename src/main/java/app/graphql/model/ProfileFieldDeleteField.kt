/*
 * DeleteFieldResult that carries a __typename and a fieldId string.
 */
package app.graphql.model

data class ProfileFieldDeleteField(
  val typeName: String,
  val fieldId: String
) : DeleteFieldResult {
  override fun toString(): String = "ProfileFieldDeleteField(__typename=$typeName, fieldId=$fieldId)"
}
