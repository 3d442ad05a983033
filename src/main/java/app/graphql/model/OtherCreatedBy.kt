/*
 * A CreatedBy variant that carries only the GraphQL type name and no user fields.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.PublicUserFields

internal data class OtherCreatedBy(
  val __typename: String,
) :
  CreatedBy,
  PublicUserFields,
  CodedValue
