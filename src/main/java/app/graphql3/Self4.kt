/*
 * Holds the updateProfile result, as a ProfileUpdate, under a typename.
 */
package app.graphql3

data class Self4(
    val __typename: String,
    val updateProfile: ProfileUpdate
)
