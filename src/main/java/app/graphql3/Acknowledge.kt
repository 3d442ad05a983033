/*
 * Holds one acknowledge result as a value object: ten fields set once in the constructor, compared
 * field by field in equals, folded into a hash in hashCode and printed in toString. Nested objects
 * are compared and hashed through their own equals and hashCode, so their definitions decide when
 * two instances match. A new field needs matching edits in all three methods, or two equal objects
 * could hash or print differently.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.EscalationType

class Acknowledge(
    val typename: String,
    val id: Int,
    val type: EscalationType,
    val state: String,
    val endedBy: EndedBy?,
    val endedAt: String?,
    val message: Message5?,
    val escalationLadder: EscalationLadder7?,
    val escalatedUsers: List<EscalatedUser3?>?,
    val activatedLevel: ActivatedLevel3?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Acknowledge) return false

        if (typename != other.typename) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (state != other.state) return false
        if (endedBy != other.endedBy) return false
        if (endedAt != other.endedAt) return false
        if (message != other.message) return false
        if (escalationLadder != other.escalationLadder) return false
        if (escalatedUsers != other.escalatedUsers) return false
        if (activatedLevel != other.activatedLevel) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, in constructor order; a null
        // field adds 0, and Int overflow wraps silently.
        var result = typename.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + state.hashCode()
        result = result * 31 + (endedBy?.hashCode() ?: 0)
        result = result * 31 + (endedAt?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (escalationLadder?.hashCode() ?: 0)
        result = result * 31 + (escalatedUsers?.hashCode() ?: 0)
        result = result * 31 + (activatedLevel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Acknowledge(__typename=$typename, id=$id, type=$type, state=$state, endedBy=$endedBy, " +
        "endedAt=$endedAt, message=$message, escalationLadder=$escalationLadder, escalatedUsers=$escalatedUsers, " +
        "activatedLevel=$activatedLevel)"
}
