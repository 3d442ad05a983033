package app.api.model

/**
 * Why a password change was refused: the current password was wrong or the new one is too weak.
 */
interface PasswordChangeError {

    data object VulnerablePassword : PasswordChangeError

    data object InvalidPassword : PasswordChangeError
}
