/*
 * Holds a chat object's GraphQL type name and its unarchive result.
 */
package app.graphql3

data class Chat(
    val __typename: String,
    val unarchive: Unarchive
)
