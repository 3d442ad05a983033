package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

public data class GeneralUserNodeOrganizationMemberEditedBy5(
  public val __typename: kotlin.String,
  public override val id: kotlin.String,
  public override val username: kotlin.String,
  public override val firstName: kotlin.String,
  public override val lastName: kotlin.String?,
  public val role: kotlin.String?,
) : EditedBy2, PublicUserFields, CodedOption, PersonName, FullIdentity {
  /**
   * The label is role, not a name, so it is null whenever
   * role is null.
   */
  val label: kotlin.String?
    get() = role

  /** displayName reads role too, as in CreatedByMember. */
  override val displayName: kotlin.String?
    get() = role
}
