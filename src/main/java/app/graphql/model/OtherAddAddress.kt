/*
 * Holds only a GraphQL type name as an AddressBaseSelections value, as used by
 * SelfMutation7.addAddress.
 */
package app.graphql.model

data class OtherAddAddress(
    val __typename: String,
) : AddressBaseSelections
