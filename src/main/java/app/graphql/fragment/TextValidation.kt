/*
 * Holds a text field's optional maximum and minimum lengths and an optional regex fragment.
 */
package app.graphql.fragment

data class TextValidation(
  val __typename: String,
  val maxLength: Int?,
  val minLength: Int?,
  val regex: RegexFields?,
) {
  override fun toString(): String =
    "Validation(__typename=$__typename, maxLength=$maxLength, minLength=$minLength, regex=$regex)"
}
