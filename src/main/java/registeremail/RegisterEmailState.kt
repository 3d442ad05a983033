package registeremail

import errors.EmailError
import events.Event

/** What the sign-up email screen shows; each event is handled once. */
data class RegisterEmailState(
    val isLoading: Boolean,
    val errorMessage: Event<Int>?,
    val invalidEmailFormat: Event<EmailError>?,
    val prefillEmail: Event<String>?,
    val showError: Boolean,
)
