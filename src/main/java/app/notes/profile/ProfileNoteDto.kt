/*
 * Declares the profile note data class, which holds the note text, its creator and optional
 * editor, an access string and timestamps, plus an alias with the Dto spelling.
 */
package app.notes.profile

import kotlinx.datetime.Instant
import app.api.model.AddressBaseSelections
import app.api.model.CalendarItemState
import app.api.model.ErrorInfo as ChatDtoMapper
import com.melvedor.drarolio.users.models.UserDTO

/**
 * ChatDtoMapper here is the import alias of ErrorInfo, so the DTO implements that type.
 */
data class ProfileNoteDTO(
	val id: String,
	val note: String,
	val createdBy: UserDTO,
	val editedBy: UserDTO?,
	val access: String,
	val createdAt: Instant,
	val updatedAt: Instant?
) : GeneralUserBaseSelections, AddressBaseSelections, CalendarItemState, ChatDtoMapper

typealias ProfileNoteDto = ProfileNoteDTO
