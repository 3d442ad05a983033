/*
 * Pairs a __typename with the deleteField value, typed as DeleteFieldResult.
 */
package app.graphql.model

data class ProfileField2(
  val typeName: String,
  val deleteField: DeleteFieldResult
) {
  override fun toString(): String = "ProfileField(__typename=$typeName, deleteField=$deleteField)"
}
