/*
 * Adapts each upstream API result into a domain result for the downstream collector. An ApiError
 * is converted with toAuthError, and on success every note is mapped with toProfileNoteDto using
 * the current user id. The variant fixed at construction picks the branch for every value, and
 * each incoming value produces exactly one downstream emission, in order.
 */
package app.notes.profile

import app.api.errors.toAuthError
import app.api.model.ApiError
import app.api.model.AppError
import app.api.model.DeletedRecord
import app.api.model.DomainError
import app.api.model.ErrorRecord
import app.api.model.OrganizationalUnitNotFound
import app.core.result.Err
import app.core.result.Ok
import app.core.result.Result
import app.logging.e
import com.melvedor.drarolio.notes.data.NotesDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for mapping GraphQL notes to DTOs.
 * Variant 0 handles the user's own notes, any other variant the notes of another user.
 */
internal class NotesMappingCollector(
	private val downstream: FlowCollector<Result<List<*>, DomainError>>,
	private val dataSource: NotesDataSourceImpl,
	private val variant: Int
) : FlowCollector<Result<Any?, ApiError>> {

	/**
	 * The suppression covers the variant 0 cast, which assumes the upstream emits list payloads.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Result<Any?, ApiError>) {
		when (variant) {
			0 -> emitMyProfileNotes(value as Result<List<*>, ApiError>)

			else -> emitProfileNotesForUser(value)
		}
	}

	private suspend fun emitMyProfileNotes(value: Result<List<*>, ApiError>) {
		// The user id is read before the outcome is known, so it is fetched even when the value is
		// an error.
		val me = dataSource.dataStore.getUserId()
		var result: Result<List<*>, DomainError> = when (value) {
			is Err -> Err(value.error.toAuthError())
			is Ok -> Ok(value.value)
		}

		if (result is Ok) {
			result = Ok(com.bumptech.glide.e_2.m({ note -> note.toProfileNoteDto(me) }, result.value))
		}

		downstream.emit(result)
	}

	/**
	 * The Ok payload is unwrapped by runtime type: only GroupRecord yields a list; the not-found,
	 * deleted and error records become Err as they are; anything else becomes an AppError naming
	 * the value.
	 */
	private suspend fun emitProfileNotesForUser(value: Result<Any?, ApiError>) {
		var result: Result<List<*>, DomainError> = when (value) {
			is Err -> Err(value.error.toAuthError())
			is Ok -> when (val queryResult = value.value) {
				is GroupRecord -> Ok(queryResult.value)
				is OrganizationalUnitNotFound -> Err(queryResult)
				is DeletedRecord -> Err(queryResult)
				is ErrorRecord -> Err(queryResult)
				else -> Err(AppError("Unhandled ProfileNoteQueryResult: $queryResult"))
			}
		}

		if (result is Ok) {
			// Unlike variant 0, the user id is read only on success.
			val me = dataSource.dataStore.getUserId()
			result = Ok(com.bumptech.glide.e_2.m({ note -> note.toProfileNoteDto(me) }, result.value))
		}

		// Only this branch logs errors.
		if (result is Err) {
			dataSource.logger.e(result.error.toString())
		}

		downstream.emit(result)
	}
}
