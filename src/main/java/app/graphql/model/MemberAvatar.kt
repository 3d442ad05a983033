package app.graphql.model

import app.api.fragment.Link

/**
 * A member shape that carries its avatar; OrganizationMemberUser implement it.
 */
interface MemberAvatar {
  val avatar: Link?
}
