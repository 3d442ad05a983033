/*
 * Carries the typename and message of an address-in-use error from adding an address.
 */
package app.graphql.model

data class AddressInUseErrorAddAddress(
  val typeName: String,
  val message: String
) : AddAddressError, AddressBaseSelections {
  override fun toString(): String {
    return "AddressInUseErrorAddAddress(__typename=$typeName, message=$message)"
  }
}
