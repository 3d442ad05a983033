package api

import app.api.model.ApiError

/** A failure with no more specific case; [message] tells what is known of it. */
class UnknownError(override val message: String = "") : ApiError, CreateNoteResult
