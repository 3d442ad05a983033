package api

import app.api.model.ApiError

/** The backend answered with a body the app cannot read. */
data object UnrecognizedResponse : ApiError, CreateNoteResult {
    override val message: String = "Unrecognized response"
}
