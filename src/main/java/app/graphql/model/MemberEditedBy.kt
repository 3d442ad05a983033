package app.graphql.model

import app.api.fragment.FullIdentity

/**
 * EditedBy case for an organization member: it carries the role, which is also its displayName.
 */
interface MemberEditedBy : EditedBy, FullIdentity {
  val role: String?

  override val displayName: String?
    get() = role
}
