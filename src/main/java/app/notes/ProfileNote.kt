package app.notes

import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.common.models.AccessType
import od.B_2
import od.F_2

/**
 * editedBy and updatedAt are nullable; the created fields are always set.
 */
data class ProfileNote(val id: String,
                       val note: String,
                       val createdBy: User,
                       val editedBy: User?,
                       val access: AccessType,
                       val createdAt: B_2,
                       val updatedAt: B_2?) {
    companion object {
        /**
         * Evaluated once, on first access to the companion, and shared by every ProfileNote.
         */
        val epoch = F_2.Companion.a()
    }
}
