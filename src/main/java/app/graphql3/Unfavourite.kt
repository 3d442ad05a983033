/*
 * Result of unfavourite carrying only its typename and string id.
 */
package app.graphql3

data class Unfavourite(
    val __typename: String,
    val id: String,
)
