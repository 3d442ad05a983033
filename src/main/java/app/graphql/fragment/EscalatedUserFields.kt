/*
 * Holds one escalation record from a GraphQL fragment: the escalated user, when the escalation
 * happened, and whether and when it was acknowledged. It implements Fragment.Data and replaces the
 * generated equals, hashCode and toString with hand-written ones over the same six fields.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class EscalatedUserFields(
  val typename: String,
  val id: Int,
  val user: UserIdentity,
  val escalatedAt: String,
  val acknowledged: Boolean,
  val acknowledgedAt: String?,
) : Fragment.Data {
  override fun toString() = "EscalatedUserFields(__typename=$typename, id=$id, user=$user, escalatedAt=$escalatedAt, acknowledged=$acknowledged, acknowledgedAt=$acknowledgedAt)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EscalatedUserFields) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (user != other.user) return false
    if (escalatedAt != other.escalatedAt) return false
    if (acknowledged != other.acknowledged) return false
    if (acknowledgedAt != other.acknowledgedAt) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id
    result = 31 * result + user.hashCode()
    result = 31 * result + escalatedAt.hashCode()
    result = 31 * result + acknowledged.hashCode()
    // A null acknowledgedAt adds 0 after the multiply, so the hash stays defined when there is no
    // acknowledgement time.
    result = 31 * result + (acknowledgedAt?.hashCode() ?: 0)
    return result
  }
}
