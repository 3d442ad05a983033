package app.graphql.model

import app.api.fragment.Country

/**
 * This type implements Country, and countryCode is its only value.
 */
data class RegexValidationRules(
  val __typename: String,

  @get:JvmName("countryCode") val countryCode: String?,
) : Country {
    override fun getCountryCode(): String? = countryCode
  override fun toString(): String = "ValidationRules(__typename=${__typename}, regex=$countryCode)"
}
