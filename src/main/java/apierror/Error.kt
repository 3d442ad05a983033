package apierror

/**
 * Why an account field update failed: a bad request, an invalid e-mail or user name, or one of the
 * password cases of SiteError.
 */
interface Error {

    data object INVALID_EMAIL : Error

    data object INVALID_USERNAME : Error
}
