package app.api.model

import app.api.model.CalendarItemState
import app.notes.profile.NoteMutationFault

/**
 * Usable as a note, calendar, mutation, work-status or password-change error.
 */
data class Forbidden(override val message: String) :
    HasMessage, NoteError, CalendarItemState, NoteMutationFault, app.api.model.WorkStatusProxy,
    app.auth.query.ChangePasswordBindingBase
