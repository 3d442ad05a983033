/*
 * An UpdateProfileResult whose only data is its typename string.
 */
package app.graphql.model

public data class OtherUpdateProfile(
  public val typename: String,
) : UpdateProfileResult {
  public override fun toString(): String = "OtherUpdateProfile(__typename=$typename)"
}
