package com.melvedor.drarolio.notes.data

import app.api.fragment.FullIdentity
import app.api.fragment.Identifiable
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields
import app.api.fragment.ShareGrant
import app.api.model.ExceedMaxNoteCountError
import app.api.model.ExceedMaxWordCountError
import app.api.model.Forbidden
import app.api.model.NoteDeleted
import app.api.model.NoteNotFound
import app.dto.RoleNoteDTO
import app.graphql.model.AccessForbiddenErrorNote
import app.graphql.model.AccessForbiddenNote
import app.graphql.model.ExceedMaxWordCountErrorCreateNote
import app.graphql.model.ExceedMaxWordCountErrorUpdate
import app.graphql.model.MyProfileNotesQuery
import app.graphql.model.ProfileNotesForUserQuery
import app.graphql.model.OrganizationalUnitQueryResult
import app.graphql.model.DepartmentOrganizationalUnit
import app.graphql.model.OrganizationalUnitNotFound as GraphqlOrganizationalUnitNotFound
import app.api.model.OrganizationalUnitNotFound
import rolenotes.RoleNoteList
import app.graphql.model.NoteDeletedError
import app.graphql.model.NoteDeletedErrorNote
import app.graphql.model.NoteDeletedErrorNoteVariant
import app.graphql.model.NoteNotFoundError
import app.graphql.model.NoteNotFoundErrorNote
import app.graphql.model.NoteNotFoundErrorNote2
import app.graphql.model.ProfileNoteMutation2
import app.graphql.model.ProfileNoteMutationNote
import app.graphql.model.SelfMutationData3
import app.graphql.model.SelfMutationData4
import app.graphql.model.SelfQueryData2
import app.model.NoteId
import app.models.roster.RoleNote
import app.notes.ProfileNote
import app.api.model.NoteError as AppError
import app.core.result.Result2 as Either
import com.melvedor.drarolio.common.UserId
import kotlinx.coroutines.flow.Flow
import app.graphql.OrganizationalUnitInput
import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import app.notes.profile.ProfileNoteDTO
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.datetime.toLocalDateTime
import app.graphql.model.ExceedMaxNoteCountError as ExceedMaxNoteCountErrorCreateNote

// NotesDataSource reads the note operations' results by the names below: each result union
// becomes the note DTO, the note id or the app's note error of the same kind; a result of another
// kind is passed on as it is, so that the caller names it as unhandled.

/** The note as the app's DTO; the writers are read from the user fields the query selects. */
fun ShareGrant.toProfileNoteDto(): ProfileNoteDTO = ProfileNoteDTO(
    id = id,
    note = note,
    createdBy = source.toNoteWriterDto(),
    editedBy = target?.toNoteWriterDto(),
    access = accessType.rawValue,
    createdAt = owner,
    updatedAt = recipient,
)

/** A note's writer: the id of a member or public user, and the name parts when selected. */
private fun PublicUserFields.toNoteWriterDto(): UserDTO {
    val name = this as? PersonName
    val id = (this as? NamedIdentity)?.id ?: (this as? FullIdentity)?.id ?: (this as? Identifiable)?.id ?: ""
    return UserDTO(id = id, username = name?.username ?: "", firstName = name?.firstName, lastName = name?.lastName)
}

/** createProfileNote: the created note, or the limit the note broke. */
val app.graphql.model.Data.createProfileNote: Any
    get() = when (val result = selfMutation.createNote) {
        is ShareGrant -> result.toProfileNoteDto()
        is ExceedMaxNoteCountErrorCreateNote -> ExceedMaxNoteCountError(result.message)
        is ExceedMaxWordCountErrorCreateNote -> ExceedMaxWordCountError(result.message)
        else -> result
    }

/** deleteProfileNote: the deleted note's id, or why it was not deleted. */
val SelfMutationData4.deleteProfileNote: Any
    get() = when (val result = selfMutation.note) {
        is ProfileNoteMutation2 -> NoteId(result.deleteNote.id)
        is AccessForbiddenErrorNote -> Forbidden(result.message)
        is NoteNotFoundError -> NoteNotFound(result.message)
        is NoteDeletedError -> NoteDeleted(result.message)
        else -> result
    }

/** updateProfileNote: the updated note, or why it was not updated. */
val SelfMutationData3.updateProfileNote: Any
    get() = when (val result = selfMutation.note) {
        is ProfileNoteMutationNote -> when (val update = result.update) {
            is ShareGrant -> update.toProfileNoteDto()
            is ExceedMaxWordCountErrorUpdate -> ExceedMaxWordCountError(update.message)
            else -> update
        }
        is AccessForbiddenNote -> Forbidden(result.message)
        is NoteNotFoundErrorNote2 -> NoteNotFound(result.message)
        is NoteDeletedErrorNoteVariant -> NoteDeleted(result.message)
        else -> result
    }

/** profileNoteForId: the note, or why there is none. */
val SelfQueryData2.profileNote: Any
    get() = when (val result = selfQuery.note) {
        is ShareGrant -> result.toProfileNoteDto()
        is NoteNotFoundErrorNote -> NoteNotFound(result.message)
        is NoteDeletedErrorNote -> NoteDeleted(result.message)
        else -> result
    }

/** myProfileNotes: the signed-in user's notes; an entry the server could not give is left out. */
val MyProfileNotesQuery.Data.myProfileNotes: List<ProfileNoteDTO>
    get() = selfQuery.notes.filterNotNull().map { it.toProfileNoteDto() }

/** The role note [dto] stands for, with its times local to the device. */
fun RoleNote.Companion.from(dto: RoleNoteDTO): RoleNote = RoleNote(
    id = dto.id,
    parentId = RoleId(dto.parentRoleId),
    note = dto.note,
    createdAt = dto.createdAt.toLocalDateTime(RoleNote.defaultTimeZone),
    updatedAt = dto.updatedAt?.toLocalDateTime(RoleNote.defaultTimeZone),
)

/** The notes as the app shows them; a writer is the signed-in user when the ids match. */
suspend fun NotesDataSource.toProfileNotes(notes: List<ProfileNoteDTO>): List<ProfileNote> {
    val userId = dataStore.getUserId()
    return notes.map { dto -> ProfileNote.from(dto) { it == userId } }
}

/** The current organization as the unit the notes of another member are asked in. */
suspend fun NotesDataSource.currentOrganization(): OrganizationalUnitInput =
    OrganizationalUnitInput(dataStore.getCurrentOrganizationId() ?: 0, OrganizationalUnitType.organization)

/** The notes written about the user [id] (ProfileNoteVM asks by the parsed id). */
fun NotesDataSource.profileNotesForUser(id: UserId): Flow<Either<AppError, List<ProfileNote>>> = profileNotesForUser(id.value)

/**
 * profileNotesForUser: the notes of the member asked for; an entry the server could not give is
 * left out, and a unit or member without notes (an error result) gives no notes.
 */
val ProfileNotesForUserQuery.Data.profileNotes: List<ProfileNoteDTO>
    get() = ((organizationalUnitQuery.organizationalUnit as? ProfileNotesForUserQuery.Organization)?.member?.notes)
        .orEmpty().filterNotNull().map { it.toProfileNoteDto() }

/**
 * roleNoteForIdsOnDepartment: the notes of the asked roles of the department (each note with the
 * id of its role), or the unit's not-found error; a result of another kind is passed on as it is.
 */
val OrganizationalUnitQueryResult.roleNotes: Any
    get() = when (val unit = organizationalUnitQuery.organizationalUnit) {
        is DepartmentOrganizationalUnit -> RoleNoteList(
            unit.scheduling.rolesByIds.flatMap { role ->
                role.notes.filterNotNull().map { RoleNoteDTO(it.id, role.id.toInt(), it.note, it.createdAt, it.updatedAt) }
            }
        )
        is GraphqlOrganizationalUnitNotFound -> OrganizationalUnitNotFound(unit.message)
        else -> unit
    }
