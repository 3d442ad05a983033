/*
 * Models an email profile field as both Field4 and LinkProfileField, storing response values and
 * answering linkSpec, help and pattern by forwarding to validationRules, placeholder and email.
 */
package app.graphql.model

import app.api.fragment.LinkProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import app.api.fragment.LinkSpec

public data class ProfileEmailField4(
  public val __typename: kotlin.String,
  override val fieldId: kotlin.String,
  override val label: kotlin.String?,
  override val labelOptions: kotlin.collections.List<kotlin.String>,
  override val visibility: ProfileFieldVisibility,
  override val isSynced: kotlin.Boolean,
  override val isEditable: kotlin.Boolean,
  override val isRemovable: kotlin.Boolean,
  override val isRequired: kotlin.Boolean,
  val validationRules: ValidationRulesRef,
  public override val id: kotlin.String,
  public override val email: kotlin.String?,
  public override val placeholder: kotlin.String?,
) : Field4, LinkProfileField
{
  // Returns validationRules itself, so ValidationRulesRef has to be usable as a LinkSpec.
  override val linkSpec: LinkSpec
    get() = validationRules

  override val help: String?
    get() = placeholder

  // pattern is the stored email value, so it is null whenever email is null.
  override val pattern: String?
    get() = email
}
