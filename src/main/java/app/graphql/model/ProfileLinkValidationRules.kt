/*
 * Wraps an optional regex string and exposes it as the Caption interface's regex property.
 */
package app.graphql.model

import app.api.fragment.Caption

public data class ProfileLinkValidationRules(
  val typename: String,
  override val regex: String?
) : Caption {
  public override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}
