/*
 * Loads, creates and updates one profile note, and gives the note dialog flows for its text,
 * visibility, author lines and errors. profileNoteForId stores the fetched note in _note; a
 * collector started in init then copies its text and access into noteText and _visibility. The
 * noteText setter mirrors each value into _text, which drives validState. createNote and
 * updateNote send noteText and the current visibility to NotesDataSource. On success they log an
 * analytics event and emit on noteCreated or noteUpdated; on failure reportError turns the
 * NoteError into a string resource id on errors.
 */
package com.melvedor.drarolio.ui.profile

import app.analytics.events.AnalyticsEventLogger
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import binding.BindableProperty
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.models.AccessType
import com.melvedor.drarolio.notes.data.NotesDataSource
import com.melvedor.drarolio.vm.ObservableViewModel
import app.api.model.AppError
import app.api.model.ExceedMaxNoteCountError
import app.api.model.ExceedMaxWordCountError
import app.api.model.Forbidden
import app.api.model.NetworkError
import app.api.model.NoteDeleted
import app.api.model.NoteError
import app.api.model.NoteNotFound
import app.api.model.ServerError
import errors.UnknownApiError
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import java.util.Locale
import app.support3.isToday
import com.melvedor.drarolio.users.models.User
import text.StringUtils
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger
import app.model.NoteId
import app.notes.NoteDetails
import app.notes.ProfileNote
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.siteid.ValidationError

/**
 * Suppresses the lint warning about the Context that this view model keeps in a field and uses for
 * string lookups in writerLine.
 */
@SuppressLint("StaticFieldLeak")
class AddEditNoteVM(
    internal val context: Context,
    private val formatterH24: DateTimeFormatter,
    private val displayFormatter: DateTimeFormatter,
    private val noteRepository: NotesDataSource,
    private val analyticsService: AnalyticsEventLogger,
    private val logger: Logger
) : ObservableViewModel() {

    /**
     * Besides the binding notification, the setter copies every new text into _text, so validState
     * follows edits made through the dialog and text loaded from a note.
     */
    var noteText: String by BindableProperty("", this, 65) { _text.value = it }

    /**
     * Stays null for a new note; only a successful profileNoteForId sets it.
     */
    private val _note = MutableStateFlow<ProfileNote?>(null)
    val note = _note.asStateFlow()

    private val _visibility = MutableStateFlow(AccessType.PRIVATE)

    private val _isSaving = MutableStateFlow(false)
    val isSaving = _isSaving.asStateFlow()

    /**
     * With no replay or buffer, emit waits for active collectors, and an event emitted while
     * nothing collects is not delivered later.
     */
    private val _noteCreated =
        MutableSharedFlow<Unit>()

    val noteCreated = _noteCreated.asSharedFlow()

    private val _noteUpdated =
        MutableSharedFlow<Unit>()

    val noteUpdated = _noteUpdated.asSharedFlow()

    /**
     * One buffered slot with DROP_OLDEST means tryEmit in reportError always succeeds; a collector
     * that falls behind sees only the newest error.
     */
    private val _error =
        MutableSharedFlow<Int>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val errors = _error.asSharedFlow()

    /**
     * Written by the visibility collector in init and cleared after a successful update;
     * hasBeenUpdated reads it.
     */
    var visibilityChanged = false

    init {
        viewModelScope.launch {

            launch {
                // A null note leaves the fields as they are, so a new note keeps its empty text
                // and PRIVATE access.
                note.collect { profileNote ->
                    profileNote?.let {
                        noteText = it.note
                        _visibility.value = it.access
                    }
                }
            }

            // Re-evaluates on every visibility change. Because it compares against the loaded
            // note's access, toggling away and back again reads as unchanged.
            launch {
                _visibility.collect {
                    // While no note is loaded, this compares against the initial PRIVATE, so only
                    // a changed visibility reads as changed.
                    visibilityChanged = it != (_note.value?.access ?: AccessType.PRIVATE)
                }
            }
        }
    }

    /**
     * Fire-and-forget: the result comes back only through noteCreated or errors.
     */
    fun createNote() {
        viewModelScope.launch {
            val result = noteRepository.createProfileNote(
                NoteDetails(
                    note = noteText,
                    access = _visibility.value
                )
            )
            // Analytics are logged only on success, with the server-returned id and access rather
            // than the local values.
            if (result is EitherRight) {
                analyticsService.tracker.logEvent(
                    "profile_note_created",
                    mapOf(
                        "note_id" to result.value.id,
                        "visibility" to result.value.access.rawValue
                    )
                )
            }
            when (result) {
                is EitherRight -> _noteCreated.emit(Unit)
                is EitherLeft -> result.value.reportError()
            }
        }
    }

    /**
     * The id is checked in two steps before any repository call. Null becomes an AppError, and
     * empty or blank text fails in noteIdFrom. For example, updateNote(null) never reaches the
     * repository; reportError logs the AppError and emits error_generic_api.
     */
    fun updateNote(noteId: String?) {
        viewModelScope.launch {
            val noteDetails = NoteDetails(
                note = noteText,
                access = _visibility.value
            )
            val requiredId: Either<NoteError, String> =
                if (noteId != null) {
                    EitherRight(noteId)
                } else {
                    EitherLeft(AppError("Note Id is required but was null"))
                }
            // A Left from the null check is re-wrapped unchanged so all failures share one
            // NoteError path.
            val validId: Either<NoteError, NoteId> = when (requiredId) {
                is EitherRight -> noteIdFrom(requiredId.value)
                is EitherLeft -> EitherLeft(requiredId.value)
            }
            val result: Either<NoteError, ProfileNote> = when (validId) {
                is EitherRight -> noteRepository.updateProfileNote(validId.value.value, noteDetails)
                is EitherLeft -> EitherLeft(validId.value)
            }
            if (result is EitherRight) {
                // Cleared so the visibility part of hasBeenUpdated stops reporting the just-saved
                // change.
                visibilityChanged = false
                analyticsService.tracker.logEvent(
                    "profile_note_updated",
                    mapOf(
                        "note_id" to result.value.id,
                        "visibility" to result.value.access.rawValue
                    )
                )
            }
            when (result) {
                is EitherRight -> _noteUpdated.emit(Unit)
                is EitherLeft -> result.value.reportError()
            }
        }
    }

    /**
     * On success the new _note value also feeds the init collector and the createdByText and
     * updatedByText lines.
     */
    fun profileNoteForId(noteId: String) {
        viewModelScope.launch {
            val result: Either<NoteError, ProfileNote> = when (val id = noteIdFrom(noteId)) {
                is EitherRight -> noteRepository.profileNoteForId(id.value.value)
                is EitherLeft -> EitherLeft(id.value)
            }
            when (result) {
                is EitherRight -> {
                    _note.value = result.value
                }
                is EitherLeft -> result.value.reportError()
            }
        }
    }

    // Rejects empty or blank ids; validation failures become an AppError with the same message.
    private fun noteIdFrom(rawValue: String): Either<NoteError, NoteId> {
        // The empty check comes first, so "" gets the empty message and "  " gets the blank one;
        // any other text is accepted as is.
        val parsed: Either<ValidationError, NoteId> = when {
            rawValue.isEmpty() -> EitherLeft(ValidationError("NoteId cannot be empty"))
            rawValue.isBlank() -> EitherLeft(ValidationError("NoteId cannot be blank"))
            else -> EitherRight(NoteId(rawValue))
        }
        // Converting to AppError lets callers treat a bad id like any other NoteError.
        return when (parsed) {
            is EitherLeft -> EitherLeft(AppError(parsed.value.reason))
            is EitherRight -> EitherRight(parsed.value)
        }
    }

    /**
     * The first matching branch wins, and each branch emits exactly one resource id. AppError and
     * unmatched types are also written to the logger.
     */
    private fun NoteError.reportError() {
        when (this) {
            is ExceedMaxNoteCountError -> _error.tryEmit(R.string.notes_error_max_count_exceed)
            is ExceedMaxWordCountError -> _error.tryEmit(R.string.notes_error_max_word_count_exceed)
            is NoteNotFound -> _error.tryEmit(R.string.notes_error_not_found)
            is NoteDeleted -> _error.tryEmit(R.string.notes_error_deleted)
            is AppError -> {
                logger.error(toString())
                _error.tryEmit(R.string.error_generic_api)
            }
            is NetworkError -> _error.tryEmit(R.string.notes_error_network)
            is ServerError -> _error.tryEmit(R.string.notes_error_server)
            is UnknownApiError -> _error.tryEmit(R.string.notes_error_unknown)
            is Forbidden -> _error.tryEmit(R.string.force_refresh_session_summary)
            else -> {
                // Catches NoteError types not listed above, shown with the same text as
                // UnknownApiError.
                logger.error("error unhandled for $this")
                _error.tryEmit(R.string.notes_error_unknown)
            }
        }
    }

    private val _noteId = MutableStateFlow("")
    val noteId = _noteId.asStateFlow()

    /**
     * Set only from the noteText setter; validState reads it.
     */
    private val _text = MutableStateFlow("")
    val text = _text.asStateFlow()

    val access = _visibility.asStateFlow()

    /** The access the note is saved with, as the dialog's visibility options set it. */
    val selectedAccess get() = _visibility

    /** Whether the note is shared, as the dialog's visibility options show it. */
    val visibility = _visibility.map { it == AccessType.PUBLIC }

    /** The analytics the dialog logs its option presses to. */
    internal val analytics get() = analyticsService

    /** Whether the text or the visibility differs from the loaded note (from empty text for a new note). */
    val hasBeenUpdated get() = visibilityChanged || noteText != _note.value?.note.orEmpty()

    /** Whether the note can be saved (the dialog's save button): not blank and at most 1,000 characters. */
    val validState: StateFlow<Boolean> = text.map { !StringUtils.isBlank(it) && it.length <= 1000 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The loaded note's author line, as the dialog's card shows it. */
    val createdByText: StateFlow<String> = note.map { it?.let { n -> writerLine(R.string.note_created_by, n.createdBy, n.createdAt) }.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The loaded note's editor line; empty unless the note was edited. */
    val updatedByText: StateFlow<String> = note.map { n ->
        val editedAt = n?.updatedAt
        val editor = n?.editedBy
        // The edited line appears only when both the edit time and the editor are present;
        // otherwise it is an empty string.
        if (editedAt != null && editor != null) writerLine(R.string.note_edited_by, editor, editedAt) else ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    // Today's times read "today, 14:05" (24-hour formatter), older ones the display formatter; the user is "me".
    private fun writerLine(resId: Int, writer: User, at: LocalDateTime): String {
        // Only the calendar date is compared, so any time earlier today takes the "today" form.
        val time = if (at.date.isToday) {
            // The "today" string is lowercased with a fixed English locale before the 24-hour time
            // is appended.
            context.getString(R.string.today).lowercase(Locale.ENGLISH) + ", " + formatterH24.format(at.toJavaLocalDateTime())
        } else {
            displayFormatter.format(at.toJavaLocalDateTime())
        }
        // The current user is shown with the lowercase "me" string; anyone else with fullName,
        // which the !! requires to be non-null.
        val name = (if (writer.isSelf) context.getString(R.string.me_lowercase) else writer.fullName)!!
        // The resource is formatted with the name as its first argument and the time text as its
        // second.
        return context.getString(resId, name, time)
    }
}
