package app.notes

import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.common.models.AccessType
import kotlinx.datetime.LocalDateTime
import app.notes.profile.ProfileNoteDTO
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ladder.toDomainUser

/**
 * editedBy and updatedAt are nullable; the created fields are always set.
 */
data class ProfileNote(val id: String,
                       val note: String,
                       val createdBy: User,
                       val editedBy: User?,
                       val access: AccessType,
                       val createdAt: LocalDateTime,
                       val updatedAt: LocalDateTime?) {
    companion object {
        /**
         * Evaluated once, on first access to the companion, and shared by every ProfileNote.
         */
        val epoch = TimeZone.currentSystemDefault()

        /**
         * The note [dto] stands for; a writer is the current user when [isSelf] holds for the
         * writer's id. An unknown access value reads as public, and times are local to the device.
         */
        fun from(dto: ProfileNoteDTO, isSelf: (String) -> Boolean): ProfileNote {
            val zone = TimeZone.currentSystemDefault()
            return ProfileNote(
                id = dto.id,
                note = dto.note,
                createdBy = dto.createdBy.toDomainUser(isSelf),
                editedBy = dto.editedBy?.toDomainUser(isSelf),
                access = AccessType.safeValueOf(dto.access),
                createdAt = dto.createdAt.toLocalDateTime(zone),
                updatedAt = dto.updatedAt?.toLocalDateTime(zone),
            )
        }
    }
}
