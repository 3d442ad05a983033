/*
 * Carries a challenge-not-completed error with its GraphQL type name and message, usable both as
 * an add-address result and as address base selections.
 */
package app.graphql.model

data class ChallengeNotCompletedError(
  val __typename: String,
  val message: String,
) : AddAddressResult,
    AddressBaseSelections {
  override fun toString(): String =
      "ChallengeNotCompletedErrorAddAddress(__typename=$__typename, message=$message)"
}
