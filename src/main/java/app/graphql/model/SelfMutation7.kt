/*
 * Wraps the addAddress result, typed as AddressBaseSelections, together with its type name.
 */
package app.graphql.model

data class SelfMutation7(
    val __typename: String,
    val addAddress: AddressBaseSelections,
) {
    override fun toString(): String = "SelfMutation(__typename=$__typename, addAddress=$addAddress)"
}
