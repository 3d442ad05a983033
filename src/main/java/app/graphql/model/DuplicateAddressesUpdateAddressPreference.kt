/*
 * Holds the typename and message for one UpdateAddressPreference result variant.
 */
package app.graphql.model

public data class DuplicateAddressesUpdateAddressPreference(
  public val __typename: String,
  public val message: String,
) : UpdateAddressPreference
