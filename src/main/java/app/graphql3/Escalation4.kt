/*
 * Holds one escalation as an immutable value with ten read-only fields. equals, hashCode and
 * toString are written out over all of them, so nested objects and lists compare by content.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.EscalationType

class Escalation4(

  val typeName: String,

  val id: Int,

  val type: EscalationType,

  val state: String,

  val endedBy: EndedByUser?,

  val endedAt: String?,

  val message: Message4?,

  val escalationLadder: EscalationLadder6?,

  val escalatedUsers: List<EscalatedUser2?>?,

  val activatedLevel: ActivatedLevel2?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same runtime class, so null or any other type is never equal.
    if (other == null || this::class != other::class) return false

    other as Escalation4

    if (typeName != other.typeName) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (state != other.state) return false
    if (endedBy != other.endedBy) return false
    if (endedAt != other.endedAt) return false
    if (message != other.message) return false
    if (escalationLadder != other.escalationLadder) return false
    // The nullable list compares element by element through List equality, so null entries must
    // sit at the same positions in both lists.
    if (escalatedUsers != other.escalatedUsers) return false
    if (activatedLevel != other.activatedLevel) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typeName.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + state.hashCode()
    // A null field adds 0 to the fold. A null field and one whose hash is 0 therefore give the
    // same hash, while equals still tells them apart.
    result = 31 * result + (endedBy?.hashCode() ?: 0)
    result = 31 * result + (endedAt?.hashCode() ?: 0)
    result = 31 * result + (message?.hashCode() ?: 0)
    result = 31 * result + (escalationLadder?.hashCode() ?: 0)
    result = 31 * result + (escalatedUsers?.hashCode() ?: 0)
    result = 31 * result + (activatedLevel?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "Escalation(__typename=$typeName, " +
      "id=$id, " +
      "type=$type, " +
      "state=$state, " +
      "endedBy=$endedBy, " +
      "endedAt=$endedAt, " +
      "message=$message, " +
      "escalationLadder=$escalationLadder, " +
      "escalatedUsers=$escalatedUsers, " +
      "activatedLevel=$activatedLevel)"
}
