/*
 * AlternateContactFields and Referenceable value holding only __typename and the overriding id.
 */
package app.graphql.model

import app.api.fragment.Referenceable

public data class OtherAlternateContact4(
  public val __typename: kotlin.String,
  public override val id: kotlin.String,
) : AlternateContactFields, Referenceable
