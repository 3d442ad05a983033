/*
 * Wraps the typename and the payload of an address update, which is exposed as updateAccess.
 */
package app.graphql.model

data class AddressMutationUpdateAddress(
  val typeName: String,
  val updateAccess: AddressMutationPayload
) : AddressUpdate {
  override fun toString(): String {
    return "AddressMutationUpdateAddress(__typename=$typeName, updateAccess=$updateAccess)"
  }
}
