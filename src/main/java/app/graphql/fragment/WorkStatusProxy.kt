/*
 * Pairs a work status object's typename with the name-parts fields parsed from it.
 */
package app.graphql.fragment

data class WorkStatusProxy(
  internal val __typename: String,
  internal val namePartsUserFields: NamePartsUserFields,
)
