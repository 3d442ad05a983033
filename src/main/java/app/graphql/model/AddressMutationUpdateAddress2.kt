/*
 * Pairs a __typename with the updateLabel result, exposed as an AlternateContactNode.
 */
package app.graphql.model

data class AddressMutationUpdateAddress2(
  val typeName: String,
  val updateLabel: AddressLabelResult,
) : AlternateContactNode {
  override fun toString(): String =
      "AddressMutationUpdateAddress(__typename=$typeName, updateLabel=$updateLabel)"
}
