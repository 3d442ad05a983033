/*
 * A RoleTarget that pairs a numeric id with a pager number. Two instances are equal only when both
 * the id and the pager match.
 */
package app.models.roster

import app.siteid.PagerNumber

class PagerShift(
    val id: Int,
    val pager: PagerNumber,
) : RoleTarget {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagerShift) return false
        if (id != other.id) return false
        if (pager != other.pager) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + pager.hashCode()
        return result
    }

    override fun toString(): String {
        return "PagerShift(id=$id, pager=$pager)"
    }
}
