/*
 * Holds the type name and message of a challenge-not-found error, usable as ErrorBase or
 * AddressBaseSelections.
 */
package app.graphql.model

public data class ChallengeNotFoundError(
  val typename: String,
  public val message: String
) : ErrorBase, AddressBaseSelections {
  public override fun toString(): String =
    "ChallengeNotFoundErrorAddAddress(__typename=$typename, message=$message)"
}
