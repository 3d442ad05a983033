package errors

import app.api.model.PasswordChangeError

/** The two refusals of a password change under the names the change screen reads. */
object PasswordFailure {
    /** The new password is too weak (VULNERABLE_PASSWORD). */
    val WeakPassword: PasswordChangeError = PasswordChangeError.VulnerablePassword

    /** The current password is wrong (INVALID_PASSWORD). */
    val IncorrectPassword: PasswordChangeError = PasswordChangeError.InvalidPassword
}
