/*
 * A minimal department made of an id and a name, with equality and hashing over both fields.
 * Comparison therefore depends on how DepartmentId implements equals.
 */
package app.models.roster

import com.melvedor.drarolio.common.types.DepartmentId

class DepartmentMinimal(
    val id: DepartmentId,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepartmentMinimal) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "DepartmentMinimal(id=$id, name=$name)"
    }
}
