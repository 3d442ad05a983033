/*
 * Carries the typename and message of a challenge-failed error from adding an address.
 */
package app.graphql.model

data class ChallengeFailedErrorAddAddress(
  val typeName: String,
  val message: String
) : AddAddressError, AddressBaseSelections {
  override fun toString(): String {
    return "ChallengeFailedErrorAddAddress(__typename=$typeName, message=$message)"
  }
}
