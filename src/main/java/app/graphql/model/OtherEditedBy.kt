/*
 * An EditedBy variant that carries only the GraphQL type name and no user fields.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.PublicUserFields

internal data class OtherEditedBy(
  val __typename: String,
) :
  EditedBy,
  PublicUserFields,
  CodedOption
