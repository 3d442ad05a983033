package apierror

/**
 * The password cases a password change or account update can fail with.
 */
sealed interface SiteError : Error, ResetPasswordError {

    data object InvalidOldPassword : SiteError

    data object InvalidPassword : SiteError

    data object InvalidNewPassword : SiteError

    data object SameAsOldPassword : SiteError
}
