/*
 * Support user result holding name-parts-with-statuses fragment fields and its GraphQL typename.
 */
package app.graphql3

import app.graphql.fragment.NamePartsWithStatusesFields

data class SupportUser(
  val __typename: String,
  val namePartsWithStatusesFields: NamePartsWithStatusesFields
)
