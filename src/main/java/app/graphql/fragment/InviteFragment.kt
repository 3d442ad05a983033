/*
 * Holds an invitation as an immutable Fragment.Data value; user and address may be null, history
 * is an untyped ArrayList, and timestamps stay strings.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus
import com.apollographql.apollo3.api.Fragment

public data class InviteFragment(
  public val __typename: String,
  public val id: Int,
  public val user: UserSummary?,
  public val address: Address3?,
  public val organization: InvitationOrganization,
  public val invitedBy: InvitedBy2,
  public val inviteStatus: UserInvitationStatus,
  public val history: ArrayList<*>,
  public val isAdminApprovalRequired: Boolean,
  public val createdAt: String,
  public val updatedAt: String,
) : Fragment.Data
