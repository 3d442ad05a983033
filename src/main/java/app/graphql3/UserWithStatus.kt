/*
 * Holds a user's typename and their status update, labelled User.
 */
package app.graphql3

data class UserWithStatus(val __typename: String, val status: StatusUpdate) {
    override fun toString(): String = "User(__typename=${__typename}, status=$status)"
}
