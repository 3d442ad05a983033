/*
 * Holds an invalid-address-label error's message as a result of several address mutations.
 */
package app.graphql.model

data class ErrorInvalidAddressLabelAddAddress(
  val __typename: String,
  val message: String,
) : AddressMutationResult, AddAddressByIdResult, AddAddress
