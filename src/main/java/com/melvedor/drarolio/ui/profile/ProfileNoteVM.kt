/*
 * Loads, deletes and reports profile notes for one user and exposes the results to the profile
 * screen as flows. profileNotesFor stores the user, sets loading and collects notes from the data
 * source into notesState, and showEmptyView is derived from the notes and the loading flag.
 * deleteNote logs an analytics event, reloads through the stored profileUser and signals through
 * events. Every failure from either path goes to handleResult, which either reloads the notes or
 * posts a string resource ID on messages.
 */
package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.notes.data.profileNotesForUser
import app.analytics.events.AnalyticsEventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.notes.data.NotesDataSource
import com.melvedor.drarolio.users.models.User
import app.api.model.AppError
import errors.ForbiddenError
import errors.GenericError
import app.api.model.NetworkError
import app.api.model.NoteDeleted
import app.api.model.NoteError
import app.api.model.NoteNotFound
import app.api.model.OrganizationalUnitNotFound
import app.api.model.ServerError
import app.api.model.UnknownError2 as UnknownError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import app.notes.ProfileNote
import app.core.result.Result2 as Either
import arrow.core.Some as OptionSome
import app.model.parse
import eithers.fold

class ProfileNoteVM(
    private val noteRepository: NotesDataSource,
    private val analyticsService: AnalyticsEventLogger,
    private val logger: Logger,
) : ViewModel() {

    internal val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    internal val notesState = MutableStateFlow(emptyList<ProfileNote>())
    val notesFlow = notesState.asStateFlow()

    /**
     * True only when the list is empty and loading has finished: an empty list while loading gives
     * false, and an empty list after loading gives true. It reads false until something
     * subscribes.
     */
    val showEmptyView: StateFlow<Boolean> = notesFlow.map { it.isEmpty() }
        .combine(loading) { empty, loading -> empty && !loading }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    /**
     * Carries string resource IDs for the UI. tryEmit never suspends, and with one buffer slot and
     * DROP_OLDEST a second message sent before the first is collected replaces it.
     */
    val messages = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Has no buffer, so emit suspends until current collectors receive it, and the signal is lost
     * if nobody is collecting.
     */
    private val noteDeleted = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = noteDeleted.asSharedFlow()

    /**
     * Set by profileNotesFor and read by deleteNote and handleResult to reload the same user's
     * notes; while it is null those reloads are skipped.
     */
    var profileUser: User? = null

    fun profileNotesFor(recipient: User) {
        profileUser = recipient
        loadingState.value = true
        viewModelScope.launch {
            // Both branches clear loading before acting, so each result the repository emits ends
            // the loading state, whether it is a failure or a list.
            val onNotes: (Either<NoteError, List<ProfileNote>>) -> Unit = { result ->
                result.fold(
                    ifLeft = { fail ->
                        loadingState.value = false
                        handleResult(fail)
                    },
                    ifRight = { notes ->
                        loadingState.value = false
                        notesState.value = notes
                    }
                )
            }
            if (recipient.isSelf) {
                noteRepository.myProfileNotes().collect { onNotes(it) }
            } else {
                // Only a successful parse leads to notes being collected for another user; when
                // parsing yields no value, nothing is collected.
                val userId = UserId.parse(recipient.id)
                if (userId is OptionSome) {
                    noteRepository.profileNotesForUser(userId.value).collect { onNotes(it) }
                }
            }
        }
    }

    fun deleteNote(note: ProfileNote) {
        viewModelScope.launch {
            // On success the notes are reloaded before the deletion signal is sent, so collectors
            // of events get it after the reload has started.
            noteRepository.deleteProfileNote(note).fold(
                ifLeft = ::handleResult,
                ifRight = { _ ->
                    analyticsService.trackEvent(
                        "profile_note_deleted",
                        mapOf("note_id" to note.id)
                    )
                    profileUser?.let { profileNotesFor(it) }
                    noteDeleted.emit(Unit)
                }
            )
        }
    }

    /**
     * Branches are checked top to bottom. Not-found and deleted notes trigger a reload, and the
     * other known errors map to a message. Any other error is logged and shown as the
     * unexpected-error message.
     */
    internal fun handleResult(result: NoteError) {
        when (result) {
            is NoteNotFound -> profileUser?.let { profileNotesFor(it) }
            is NoteDeleted -> profileUser?.let { profileNotesFor(it) }
            is ForbiddenError -> {
                messages.tryEmit(R.string.error_not_entitled)
            }
            is NetworkError -> {
                messages.tryEmit(R.string.error_network)
            }
            is ServerError -> {
                messages.tryEmit(R.string.error_server)
            }
            is UnknownError -> {
                messages.tryEmit(R.string.error_unexpected)
            }
            is AppError -> {
                messages.tryEmit(R.string.error_unknown)
            }
            is OrganizationalUnitNotFound -> TODO()
            is GenericError -> {
                messages.tryEmit(R.string.error_unknown)
            }
            else -> {
                logger.error("error unhandled for $result")
                messages.tryEmit(R.string.error_unexpected)
            }
        }
    }
}
