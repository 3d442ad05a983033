/*
 * Holds an escalation ladder's __typename, id and an optional department, with equality, hashing
 * and printing over all three fields.
 */
package app.graphql3

class EscalationLadder7(
    val typename: String,
    val id: String,
    val department: Department6?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EscalationLadder7) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        // Two ladders that both lack a department compare equal on that field, because null equals
        // null.
        if (department != other.department) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        // A null department adds 0, e.g. with no department the hash is (typename hash times 31
        // plus id hash) times 31.
        result = 31 * result + (department?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EscalationLadder(__typename=$typename, id=$id, department=$department)"
    }
}
