package app.api.model


/**
 * Can stand in for a note error, address selection or calendar state.
 */
data class ExceedMaxWordCountError(override val message: String) :
    NoteError,
    HasMessage,
    AddressBaseSelections,
    CalendarItemState
