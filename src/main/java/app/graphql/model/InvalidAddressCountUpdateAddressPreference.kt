/*
 * Holds the typename and message of an invalid address count preference update.
 */
package app.graphql.model

data class InvalidAddressCountUpdateAddressPreference(

    val __typename: String,

    val message: String

) : UpdateAddressPreference
