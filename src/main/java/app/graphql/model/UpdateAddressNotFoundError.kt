/*
 * Holds the type name and message of an AlternateContactNode result.
 */
package app.graphql.model

data class UpdateAddressNotFoundError(
    val typename: String,
    val message: String
) : AlternateContactNode {
    override fun toString(): String = "AddressNotFoundErrorUpdateAddress(__typename=$typename, message=$message)"
}
