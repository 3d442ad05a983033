/*
 * Address preference update result for an unverified address, carrying the server message.
 */
package app.graphql.model

data class UnverifiedAddressUpdateAddressPreference(
  val __typename: String,

  val message: String,
) : UpdateAddressPreference
