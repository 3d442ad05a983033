/*
 * Holds an escalation ladder's type name, id and optional department as a value. equals requires
 * the same class and matching fields. hashCode folds the three fields with multiplier 31, and a
 * null department adds 0.
 */
package app.graphql3

class EscalationLadder6(

  val typeName: String,

  val id: String,

  val department: Department5?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as EscalationLadder6

    if (typeName != other.typeName) return false
    if (id != other.id) return false
    if (department != other.department) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typeName.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (department?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "EscalationLadder(__typename=$typeName, " +
      "id=$id, " +
      "department=$department)"
}
