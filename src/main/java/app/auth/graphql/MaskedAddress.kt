/*
 * Holds one masked address: its GraphQL type name and the AddressFields fragment data.
 */
package app.auth.graphql

import fragments.AddressFields

data class MaskedAddress(
    val typename: String,
    val addressFields: AddressFields
) {
    override fun toString(): String = "MaskedAddress(__typename=$typename, addressFields=$addressFields)"
}
