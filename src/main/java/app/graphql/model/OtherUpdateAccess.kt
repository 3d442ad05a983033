/*
 * An AddressMutationPayload that holds only the typename it was built with.
 */
package app.graphql.model

public data class OtherUpdateAccess(
  public val typename: String,
) : AddressMutationPayload {
  public override fun toString(): String = "OtherUpdateAccess(__typename=$typename)"
}
