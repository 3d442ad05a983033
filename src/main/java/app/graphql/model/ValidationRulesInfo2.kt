/*
 * Validation rules with an optional regex; as a Format, getFormatValue returns that same regex,
 * and null stays null.
 */
package app.graphql.model

import app.api.fragment.Format

data class ValidationRulesInfo2(
  val __typename: String,
  val regex: String?
) : Format {
    override fun getFormatValue(): String? = formatValue
  @get:JvmName("formatValue") val formatValue: String?
    get() = regex

  override fun toString(): String = "ValidationRules(__typename=$__typename, regex=$regex)"
}
