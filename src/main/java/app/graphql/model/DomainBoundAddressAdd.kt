/*
 * Pairs a nested Organization2 record with an optional domain string, exposed as an
 * AddressBaseSelections value.
 */
package app.graphql.model

public data class DomainBoundAddressAdd(
  val typename: String,
  public val organization: Organization2,
  public val domain: String?
) : AddressBaseSelections {
  public override fun toString(): String =
    "DomainBoundAddressAddAddress(__typename=$typename, organization=$organization, domain=$domain)"
}
