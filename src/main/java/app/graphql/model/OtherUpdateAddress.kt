/*
 * An UpdateAccessResult variant that carries only its GraphQL type name and no message.
 */
package app.graphql.model

data class OtherUpdateAddress(val __typename: String) : UpdateAccessResult
