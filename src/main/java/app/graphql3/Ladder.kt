/*
 * Holds the ladder level of the activate response and carries its activate result.
 */
package app.graphql3

data class Ladder(
    val __typename: String,
    val activate: Activate,
)
