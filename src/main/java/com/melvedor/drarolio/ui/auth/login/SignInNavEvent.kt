package com.melvedor.drarolio.ui.auth.login

/** Where the sign-in email step goes next (SignInEnterEmailFragment navigates by it). */
sealed interface SignInNavEvent {
    /** Sign in with a code sent to the address (the code-entry step). */
    object ToEmailLongAuth : SignInNavEvent

    /** Sign in with the password (the password step). */
    object SignInWithPassword : SignInNavEvent

    /** Sign up with the address entered. */
    data class ToSignUpEmail(val email: String) : SignInNavEvent

    /** Sign up with a phone number. */
    object ToSignUpPhone : SignInNavEvent
}
