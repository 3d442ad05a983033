/*
 * Caption implementation holding a __typename and an optional regex that may be null.
 */
package app.graphql.model

import app.api.fragment.Caption

public data class ValidationRules15(
  public val __typename: kotlin.String,
  public override val regex: kotlin.String?,
) : Caption
