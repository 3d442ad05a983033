/*
 * Holds an optional regex; unlike ProfileLinkValidationRules, it implements no interface.
 */
package app.graphql.model

public data class ProfileNumericValidationRules(
  val typename: String,
  val regex: String?
) {
  public override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}
