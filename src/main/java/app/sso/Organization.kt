/*
 * Organization reference holding only its GraphQL typename and integer id.
 */
package app.sso

data class Organization(
    val __typename: String,
    val id: Int,
)
