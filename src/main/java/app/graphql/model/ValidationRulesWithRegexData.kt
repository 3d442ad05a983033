/*
 * Validation rules whose nullable regex overrides a Caption member, printed under the name
 * ValidationRules.
 */
package app.graphql.model

import app.api.fragment.Caption

data class ValidationRulesWithRegexData(
  val typeName: String,
  override val regex: String?
) : Caption {
  override fun toString(): String = "ValidationRules(__typename=$typeName, regex=$regex)"
}
