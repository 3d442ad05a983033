/*
 * Holds an optional regex validation pattern and exposes it through the Country interface, where
 * getCountryCode returns the regex string unchanged.
 */
package app.graphql.model

import app.api.fragment.Country

data class RegexValidationRules(
  val __typename: String,

  val regex: String?,
) : Country {
    override fun getCountryCode(): String? = regex
  override fun toString(): String = "ValidationRules(__typename=${__typename}, regex=$regex)"
}
