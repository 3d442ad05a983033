/*
 * Carries the typename and message of a user-not-found error result.
 */
package app.graphql.model

data class ErrorUserNotFoundErrorMember(

    val __typename: String,

    val message: String

) : AvatarLargeBinding
