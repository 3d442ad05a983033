package apierror

/**
 * Why a password reset or change failed; the password cases are the SiteError values.
 */
interface ResetPasswordError : errors.CommonPresentation
