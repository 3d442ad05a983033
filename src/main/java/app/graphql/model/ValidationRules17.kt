/*
 * Validation rules with an optional regex; as a Country, getCountryCode returns that same regex,
 * and null stays null.
 */
package app.graphql.model

import app.api.fragment.Country

data class ValidationRules17(
  val __typename: String,
  val regex: String?
) : Country {
    override fun getCountryCode(): String? = countryCode
  @get:JvmName("countryCode") val countryCode: String?
    get() = regex

  override fun toString(): String = "ValidationRules(__typename=$__typename, regex=$regex)"
}
