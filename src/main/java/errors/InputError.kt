package errors

import app.api.model.ApiError

/**
 * The user's input was refused before it was sent.
 */
sealed interface InputError : ApiError {
    data object InvalidNumber : InputError {
        override val message: String get() = "Invalid number"
    }

    data object InvalidMessage : InputError {
        override val message: String get() = "Invalid message"
    }
}
