/*
 * Pairs a GraphQL type name with the user name-parts fragment fields.
 */
package app.graphql3

import app.graphql.fragment.NamePartsUserFields

data class EndedBy(
    val __typename: String,
    val namePartsUserFields: NamePartsUserFields
)
