/*
 * Pairs a user's typename with the name-parts fields parsed from the same object.
 */
package app.graphql.fragment

data class User(
  internal val __typename: String,
  internal val namePartsUserFields: NamePartsUserFields,
)
