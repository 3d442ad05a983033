/*
 * Carries a typename and a message as a value that is both an AddAddress and an AddressError.
 */
package app.graphql.model

public data class DuplicateAddressesErrorAddAddress(
  public val typename: String,
  public val message: String,
) : AddAddress, AddressError {
  public override fun toString(): String =
    "DuplicateAddressesErrorAddAddress(__typename=$typename, message=$message)"
}
