/*
 * Wraps one non-null UpdateAccessResult under updateAddress, alongside the response type name.
 */
package app.graphql.model

public data class SelfMemberMutation(
  val typename: String,
  val updateAddress: UpdateAccessResult
) {
  public override fun toString(): String =
    "SelfMemberMutation(__typename=$typename, updateAddress=$updateAddress)"
}
