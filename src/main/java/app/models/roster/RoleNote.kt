/*
 * Holds one note on a role, linked to it through parentId, with a creation time and an optional
 * update time; equality and hashing cover all five fields.
 */
package app.models.roster

import com.melvedor.drarolio.common.RoleId
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

data class RoleNote(
        val id: String,
        val parentId: RoleId,
        val note: String,
        val createdAt: LocalDateTime,
        val updatedAt: LocalDateTime?) {


    /** Equality not based on id alone */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoleNote) return false

        if (id != other.id) return false
        if (parentId != other.parentId) return false
        if (note != other.note) return false
        if (createdAt != other.createdAt) return false
        // updatedAt may be null; two notes match here only when both are null or both hold the
        // same time.
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /** Equality not based on id alone */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + createdAt.hashCode()
        // A null updatedAt adds 0, so unedited notes stay consistent with equals.
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Read once when the companion is initialised; a later change of device zone is not seen
         * here.
         */
        val defaultTimeZone = TimeZone.currentSystemDefault()
    }

}
