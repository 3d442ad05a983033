/*
 * Carries only the __typename of an AlternateContactNode result.
 */
package app.graphql.model

data class UpdateAddressOther(
    val typename: String
) : AlternateContactNode {
    override fun toString(): String = "OtherUpdateAddress(__typename=$typename)"
}
