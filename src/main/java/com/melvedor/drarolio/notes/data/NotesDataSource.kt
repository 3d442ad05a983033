/*
 * Creates, reads, updates and deletes profile notes and reads role notes through Apollo GraphQL
 * operations, turning each response into an Either of error or result. Two instances work
 * together: a client-backed source whose delegate is an ApolloClient, and a wrapping source whose
 * delegate is that first source. Most public methods reach through the wrapper's delegate to the
 * client, so they must be called on the wrapper. Most calls map API failures with mapToDomainError
 * and sort the typed result variants into success or a specific error. Every error is logged
 * before it is returned.
 */
package com.melvedor.drarolio.notes.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import com.melvedor.drarolio.common.models.AccessType
import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.utils.network.withRetry
import app.notes.profile.ProfileNoteDto
import app.api.model.ApiError
import app.api.model.NoteError as AppError
import app.api.model.ExceedMaxNoteCountError
import app.api.model.ExceedMaxWordCountError
import app.api.model.Forbidden
import app.api.model.NoteDeleted
import app.api.model.NoteError
import app.api.model.NoteNotFound
import app.api.model.OrganizationalUnitNotFound
import app.graphql.model.CreateProfileNoteMutation
import app.graphql.model.DeleteProfileNoteMutation
import app.graphql.model.MyProfileNotesQuery
import app.graphql.model.ProfileNoteForIdQuery
import app.graphql.model.RoleNoteForIdsOnDepartmentQuery
import app.graphql.model.UpdateProfileNoteMutation
import app.graphql.model.ProfileNotesForUserQuery as UserProfileNotesQuery
import app.model.NoteId
import app.graphql.HiddenNoteDetails
import app.graphql.OrganizationalUnitInput
import app.graphql.UpdateHiddenNoteDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger
import mapping.mapToDomainError
import app.notes.NoteDetails
import app.notes.ProfileNote
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import result.toEither
import app.dto.RoleNoteDTO
import rolenotes.RoleNoteList
import app.models.roster.RoleNote

/**
 * Profile and role notes. Built with an [ApolloClient] it runs the API operations itself
 * (kind 0); built with another [NotesDataSource] it maps that source's results to domain
 * models and errors (kind 1).
 */
class NotesDataSource private constructor(
    val kind: Int,
    val delegate: Any,
    val dataStore: PreferenceStore,
    val logger: Logger
) {

    /**
     * Builds the wrapping kind. Methods such as createProfileNote and profileNotesForUser cast the
     * wrapped source's own delegate to ApolloClient, so the source passed here must come from the
     * ApolloClient constructor.
     */
    constructor(dataSource: NotesDataSource, dataStore: PreferenceStore, logger: Logger) :
        this(1, dataSource, dataStore, logger)

    /**
     * Builds the client-backed kind. Only fetchRoleNoteForRoleIdsOnDepartment and the kind 0
     * branch of rawProfileNoteForId cast the delegate straight to ApolloClient; every other public
     * method casts it to NotesDataSource and throws ClassCastException on this kind.
     */
    constructor(client: ApolloClient, dataStore: PreferenceStore, logger: Logger) :
        this(0, client, dataStore, logger)

    suspend fun createProfileNote(details: NoteDetails): Either<AppError, ProfileNote> {
        // Read before the request and captured by the predicate given to ProfileNote.from, which
        // compares its argument with this id.
        val userId = dataStore.getUserId()
        val client = (delegate as NotesDataSource).delegate as ApolloClient
        val accessType = AccessType.safeValueOf(details.access.rawValue)
        // Access is always sent as a present optional, never omitted from the input.
        val input = HiddenNoteDetails(details.note, Optional.present(accessType))
        // first() takes the first response. Because catch sits after map, an exception from the
        // request or from toEither becomes an ApiError left instead of escaping, and first() then
        // returns that left.
        val response = client.mutation(CreateProfileNoteMutation(input))
            .toFlow()
            .map { it.toEither { data -> data.createProfileNote } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        // API-level failures become domain errors, while a right keeps the raw mutation payload so
        // the next step can sort it.
        val mapped = when (response) {
            is EitherLeft -> EitherLeft(response.value.mapToDomainError())
            is EitherRight -> EitherRight(response.value)
        }
        // The payload is a union of result types, and only a ProfileNoteDto becomes a note. The
        // two limit errors are returned unchanged, and any other type, for example Forbidden,
        // becomes a NoteError that includes its toString.
        val result: Either<AppError, ProfileNote> = when (mapped) {
            is EitherRight -> when (val data = mapped.value) {
                is ProfileNoteDto -> EitherRight(ProfileNote.from(data) { it == userId })
                is ExceedMaxNoteCountError -> EitherLeft(data)
                is ExceedMaxWordCountError -> EitherLeft(data)
                else -> EitherLeft(NoteError("Unhandled ProfileNoteQueryResult: $data"))
            }
            is EitherLeft -> mapped
        }
        // Limit errors the server reports as normal results are logged here too, because every
        // left is logged.
        if (result is EitherLeft) {
            logger.error(result.value.toString())
        }
        return result
    }

    suspend fun deleteProfileNote(note: ProfileNote): Either<AppError, NoteId> {
        val id = note.id
        val client = (delegate as NotesDataSource).delegate as ApolloClient
        // Unlike the queries in this class, the mutations are not passed through withRetry.
        val response = client.mutation(DeleteProfileNoteMutation(id))
            .toFlow()
            .map { it.toEither { data -> data.deleteProfileNote } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        val mapped = when (response) {
            is EitherLeft -> EitherLeft(response.value.mapToDomainError())
            is EitherRight -> EitherRight(response.value)
        }
        // Success is the NoteId. Forbidden, NoteNotFound and NoteDeleted come back as lefts, so
        // deleting a note that is already gone yields EitherLeft(NoteDeleted) plus a log entry.
        val result: Either<AppError, NoteId> = when (mapped) {
            is EitherRight -> when (val data = mapped.value) {
                is Forbidden -> EitherLeft(data)
                is NoteNotFound -> EitherLeft(data)
                is NoteDeleted -> EitherLeft(data)
                is NoteId -> EitherRight(data)
                else -> EitherLeft(NoteError("Unhandled DeleteProfileNoteResult: $data"))
            }
            is EitherLeft -> mapped
        }
        if (result is EitherLeft) {
            logger.error(result.value.toString())
        }
        return result
    }

    /**
     * Kind 0 only. It returns the raw roleNotes payload, typed Any?, without domain mapping;
     * roleNoteForRoleIdsOnDepartment on a wrapping source does the sorting.
     */
    suspend fun fetchRoleNoteForRoleIdsOnDepartment(
        departmentId: Int,
        roleIds: ArrayList<RoleId>
    ): Either<ApiError, Any?> {
        val ouIn = OrganizationalUnitInput(departmentId, OrganizationalUnitType.department)
        // RoleId values are unwrapped to their raw ints, so ids with raw values 3 and 7 are sent
        // as [3, 7], and an empty list is sent empty.
        val roleIdInts = ArrayList(roleIds.map { it.rawValue })
        val client = delegate as ApolloClient
        val result = client.query(RoleNoteForIdsOnDepartmentQuery(ouIn, roleIdInts))
            .toFlow()
            .withRetry()
            .map { it.toEither { data -> data.roleNotes } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        // This logs the raw ApiError. A wrapping caller logs the mapped error again, so one
        // failure gives two log entries.
        if (result is EitherLeft) {
            logger.error(result.value.toString())
        }
        return result
    }

    /**
     * Returns a long-lived flow: watch with CacheAndNetwork can emit the cached list and then the
     * network result, and it keeps emitting as the normalized cache changes.
     */
    fun myProfileNotes(): Flow<Either<AppError, List<ProfileNote>>> {
        val client = (delegate as NotesDataSource).delegate as ApolloClient
        // catch sits before the last map, so a thrown exception becomes an ApiError left that is
        // mapped and logged like any other failure, after which the flow completes.
        return client.query(MyProfileNotesQuery())
            .fetchPolicy(FetchPolicy.CacheAndNetwork)
            .watch()
            .withRetry()
            .map { it.toEither { data -> data.myProfileNotes } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .map { response ->
                val result = when (response) {
                    is EitherLeft -> EitherLeft(response.value.mapToDomainError())
                    is EitherRight -> EitherRight(toProfileNotes(response.value))
                }
                // The log runs once per emission, so a watched query that keeps failing logs each
                // time.
                if (result is EitherLeft) {
                    logger.error(result.value.toString())
                }
                result
            }
    }

    /**
     * The Either is untyped because the two kinds return different types: kind 0 returns ApiError
     * or the raw profileNote payload, and kind 1 returns a domain error or a ProfileNote.
     */
    suspend fun rawProfileNoteForId(id: String): Either<*, *> {
        when (kind) {
            0 -> {
                val client = delegate as ApolloClient
                // CacheFirst answers from the normalized cache when the note is there, so the
                // network is used only on a cache miss.
                val result = client.query(ProfileNoteForIdQuery(id))
                    .fetchPolicy(FetchPolicy.CacheFirst)
                    .toFlow()
                    .withRetry()
                    .map { it.toEither { data -> data.profileNote } }
                    .catch { emit(EitherLeft(ApiError(it))) }
                    .first()
                if (result is EitherLeft) {
                    logger.error(result.value.toString())
                }
                return result
            }
            else -> {
                val userId = dataStore.getUserId()
                // Calls the delegate, which has to be kind 0 because the left cast below expects
                // an ApiError.
                val response = (delegate as NotesDataSource).rawProfileNoteForId(id)
                val mapped = when (response) {
                    is EitherLeft -> EitherLeft((response.value as ApiError).mapToDomainError())
                    is EitherRight -> EitherRight(response.value)
                }
                // NoteNotFound and NoteDeleted become lefts, only a ProfileNoteDto becomes a note,
                // and anything else, including a null payload, becomes a NoteError.
                val result: Either<AppError, ProfileNote> = when (mapped) {
                    is EitherRight -> when (val data = mapped.value) {
                        is NoteNotFound -> EitherLeft(data)
                        is NoteDeleted -> EitherLeft(data)
                        is ProfileNoteDto -> EitherRight(ProfileNote.from(data) { it == userId })
                        else -> EitherLeft(NoteError("ProfileNoteQueryResult not handled for $data"))
                    }
                    is EitherLeft -> mapped
                }
                if (result is EitherLeft) {
                    logger.error(result.value.toString())
                }
                return result
            }
        }
    }

    /**
     * The kind 1 result of [rawProfileNoteForId]: the note, or the domain error. A kind 0 source
     * gives raw API values, which fail these casts.
     */
    suspend fun profileNoteForId(id: String): Either<AppError, ProfileNote> =
        when (val result = rawProfileNoteForId(id)) {
            is EitherLeft -> EitherLeft(result.value as AppError)
            is EitherRight -> EitherRight(result.value as ProfileNote)
        }

    fun profileNotesForUser(id: String): Flow<Either<AppError, List<ProfileNote>>> {
        // This cast runs as soon as the method is called, so a kind 0 source throws before any
        // flow exists; the client cast inside the builder waits for collection.
        val dataSource = delegate as NotesDataSource
        // The client cast and the query run only when the flow is collected. Exceptions from the
        // query become an ApiError left.
        return flow {
            val client = dataSource.delegate as ApolloClient
            // The query uses toFlow rather than watch, so unlike myProfileNotes this flow does not
            // follow later cache changes.
            emitAll(
                client.query(UserProfileNotesQuery(currentOrganization(), id))
                    .toFlow()
                    .map { it.toEither { data -> data.profileNotes } }
                    .catch { emit(EitherLeft(ApiError(it))) }
            )
        }.map { response ->
            val result = when (response) {
                is EitherLeft -> EitherLeft(response.value.mapToDomainError())
                is EitherRight -> EitherRight(toProfileNotes(response.value))
            }
            if (result is EitherLeft) {
                logger.error(result.value.toString())
            }
            result
        }
    }

    /**
     * Wrapping-source counterpart of fetchRoleNoteForRoleIdsOnDepartment, which sorts the
     * delegate's raw payload in two steps.
     */
    suspend fun roleNoteForRoleIdsOnDepartment(
        departmentId: Int,
        roleIds: ArrayList<RoleId>
    ): Either<AppError, List<RoleNote>> {
        val response = (delegate as NotesDataSource).fetchRoleNoteForRoleIdsOnDepartment(departmentId, roleIds)
        val mapped = when (response) {
            is EitherLeft -> EitherLeft(response.value.mapToDomainError())
            is EitherRight -> EitherRight(response.value)
        }
        // First step: a RoleNoteList gives its DTO list and OrganizationalUnitNotFound gives a
        // left. Any other payload, including null, becomes a NoteError.
        val roleNoteList: Either<AppError, List<RoleNoteDTO>> = when (mapped) {
            is EitherRight -> when (val data = mapped.value) {
                is OrganizationalUnitNotFound -> EitherLeft(data)
                is RoleNoteList -> EitherRight(data.roleNotes)
                else -> EitherLeft(NoteError("RoleNoteQueryResult not handled for $data"))
            }
            is EitherLeft -> mapped
        }
        // Second step: each DTO is converted with RoleNote.from in the same order, and an empty
        // DTO list gives an empty right.
        val result: Either<AppError, List<RoleNote>> = when (roleNoteList) {
            is EitherRight -> EitherRight(roleNoteList.value.map { RoleNote.from(it) })
            is EitherLeft -> roleNoteList
        }
        if (result is EitherLeft) {
            logger.error(result.value.toString())
        }
        return result
    }

    suspend fun updateProfileNote(
        id: String,
        details: NoteDetails
    ): Either<AppError, ProfileNote> {
        // Read before the mutation for the same ownership predicate used in createProfileNote.
        val userId = dataStore.getUserId()
        val client = (delegate as NotesDataSource).delegate as ApolloClient
        val accessType = AccessType.safeValueOf(details.access.rawValue)
        // Both note text and access are always sent as present, so neither field is left out of
        // the update input.
        val input = UpdateHiddenNoteDetails(Optional.Present(details.note), Optional.Present(accessType))
        val response = client.mutation(UpdateProfileNoteMutation(id, input))
            .toFlow()
            .map { it.toEither { data -> data.updateProfileNote } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        val mapped = when (response) {
            is EitherLeft -> EitherLeft(response.value.mapToDomainError())
            is EitherRight -> EitherRight(response.value)
        }
        // Adds Forbidden and the word limit to the not-found and deleted cases. There is no
        // note-count case here, so that error would fall to the else branch as a NoteError.
        val result: Either<AppError, ProfileNote> = when (mapped) {
            is EitherRight -> when (val data = mapped.value) {
                is Forbidden -> EitherLeft(data)
                is NoteNotFound -> EitherLeft(data)
                is NoteDeleted -> EitherLeft(data)
                is ExceedMaxWordCountError -> EitherLeft(data)
                is ProfileNoteDto -> EitherRight(ProfileNote.from(data) { it == userId })
                else -> EitherLeft(NoteError("UpdateNoteResult not handled for $data"))
            }
            is EitherLeft -> mapped
        }
        // Each left, including the expected server-side results such as Forbidden, is logged
        // before it is returned.
        if (result is EitherLeft) {
            logger.error(result.value.toString())
        }
        return result
    }
}
